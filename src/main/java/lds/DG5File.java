package lds;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import support.ErrorMessages;
import tlv.TlvReader;

/**
 * Parses the driving licence's DG5 (the signature or usual mark image): tag 0x67, a 0x89 value
 * whose first byte is the image format, then the image bytes under 0x5F43.
 */
public final class DG5File extends LdsBase {
    public final int imageFormat;
    public final byte[] imageData;

    public DG5File(ByteArrayInputStream is) throws IOException {
        final TlvReader tr = new TlvReader(is);

        int tag = tr.readTag();
        if (tag != 103) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected EF_DG5_TAG, found "), tag));
        }
        tr.readLength();

        tag = tr.readTag();
        if (tag != 137) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected TAG_IMAGE_FORMAT, found "), tag));
        }
        tr.readLength();
        imageFormat = tr.readValue()[0] & 0xFF;

        tag = tr.readTag();
        if (tag != 24387) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected TAG_SIGNATURE_IMAGE, found "), tag));
        }
        tr.readLength();
        imageData = tr.readValue();
        tr.close();
    }
}
