/*
 * Parses one TLV-encoded structure into a type flag, a Latin-1 content string and a one-byte
 * method code, and renders them as text. The constructor reads the outer tag, then the nested
 * type-string and method elements in a fixed order, and throws IllegalArgumentException on any
 * other tag. The description methods and toString only read the final fields set here.
 */
package lds;

import support.ErrorMessages;
import enums.IndexedArrayFactory;

import types.TypeRegistry;

import tlv.TlvReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class AdditionalDocumentDetails extends LdsBase {
    /** Can be 0 (direct) or 1 (reference). */
    public final byte type;
    /**
     * Bytes after the type byte of the type-string value, decoded as ISO-8859-1 so each byte maps
     * to one char; for reference entries the description methods read its first and third
     * characters.
     */
    public final String content;
    /**
     * First byte of the method value; getMethodDescription reads the capture method from the low
     * four bits and the source from the high four bits.
     */
    public final byte methodCode;

    public AdditionalDocumentDetails(ByteArrayInputStream is) throws IOException {
        final TlvReader tr = new TlvReader(is);

        /* Read EF_DG12_TAG */
        int tag = tr.readTag();

        if (tag != 113) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected EF_DG12_TAG, found "), tag));
        }
        // The outer length is read and dropped so the next readTag lands on the first nested
        // element instead of skipping the whole value.
        tr.readLength();

         /* Reading TAG_TYPESTRING */
        tag = tr.readTag();

        if (tag != 130) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected TAG_TYPESTRING, found "), tag));
        }
         tr.readLength();

        byte[] bytes = tr.readValue();
        // An empty value makes this index throw ArrayIndexOutOfBoundsException, so the element
        // must hold at least the type byte.
        type = bytes[0];

        if (type != 0 && type != 1) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong SAI type, expected 1 or 2, found "), type & 0xFF));
        }
        content = new String(bytes, 1, bytes.length - 1, StandardCharsets.ISO_8859_1);

        /* Read TAG_METHOD */
        tag = tr.readTag();

        if (tag != 129) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected TAG_METHOD, found "), tag));
        }
        tr.readLength();

        bytes = tr.readValue();
        methodCode = bytes[0];
        tr.close();
    }

    public final String getMethodDescription() {
        /* Low nibble: capture method, high nibble: source */
        int type = methodCode & 0xF;
        // The shift sign-extends a negative byte, but the mask keeps four bits; 0x41 gives source
        // 4 and type 1, returning "MRZ OCR", and an unlisted nibble yields "?".
        int source = methodCode >> 4 & 0xF;

        String t1, t2;

        switch(type) {
            case 0:
                t1 = "Manual";
                break;
            case 1:
                t1 = "OCR";
                break;
            case 2:
                t1 = "Barcode";
                break;
            default:
                t1 = "?";
        }

        switch (source) {
            case 0:
                t2 = "Existing Field";
                break;
            case 1:
                t2 = "Dedicated Field";
                break;
            case 2:
                t2 = "Barcode";
                break;
            case 4:
                t2 = "MRZ";
                break;
            default:
                t2 = "?";
        }
        return TypeRegistry.concat(t2, " ", t1);
    }

    public final String getContentDescription() {
        StringBuilder result = new StringBuilder();
        String tmp = "Unknown";

        switch (type) {
            case 0:
                tmp = "Direct";
                break;
            case 1:
                tmp = "Reference";
                break;
        }
        result.append(tmp).append(": ");
        // Reference content needs at least three characters or substring throws; for content "5 3"
        // the parts passed are "5" and "3". Direct content is appended whole.
        result.append(type != 0 ? IndexedArrayFactory.concat("DG ", content.substring(0, 1), ", SEQ ", content.substring(2, 3)) : content);
        return result.toString();
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("DG12File [Type: ");
        String tmp = "Unknown";

        switch(type) {
            case 0:
                tmp = "Direct";
                break;
            case 1:
                tmp = "Reference";
                break;
        }
        result.append(tmp).append(", String: ");
        result.append(type != 0 ? IndexedArrayFactory.concat("DG ", content.substring(0, 1), ", SEQ ", content.substring(2, 3)) : content).append(", Method: ");
        result.append(getMethodDescription()).append("]");

        return result.toString();
    }

}
