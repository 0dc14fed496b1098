/*
 * Reads TLV elements from an MRZ value until the stream runs out, storing each recognised tag's
 * value in a matching public field. Elements may come in any order: a repeated tag overwrites the
 * earlier value, an unrecognised tag is logged and skipped, and a field whose tag never appears
 * stays null. The birth date is kept as text and, when it parses, as a Date, while toString joins
 * all text fields with '<'.
 */
package lds;

import encoding.AsciiDecoder;
import tlv.TlvReader;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MrzData implements Serializable
{

    /** Constant for the logging component. */
    public static final Logger LOGGER = Logger.getLogger("nl.galtatia.euedl.lds");

    private static final int DOCUMENT_FORMAT_CODE = 0x5F03;
    private static final int ISSUING_COUNTRY_AND_ORGANIZATION = 0x5F04;
    private static final int NAME_OF_HOLDER = 0x5F05;
    private static final int DATE_OF_BIRTH = 0x5F06;
    private static final int SEX = 0x5F07;
    private static final int DATE_OF_EXPIRY = 0x5F0A;
    private static final int NATIONALITY = 0x5F0B;
    private static final int OPTIONAL_DATA = 0x5F0C;
    private static final int CHECK_DIGIT = 0x5F0E;

    public String documentType = null;

    public String issuingState = null;

    public String holderName = null;

    public Date birthDate = null;
    public String birthDateText = null;

    public String sex = null;

    public String expiryDate = null;

    public String nationality = null;

    public String optionalData = null;

    public String checkDigit = null;
    
    /**
     * Read MRZ data from the stream.
     * @param is - the byte array containing the MRZ data.
     * @throws IOException - thrown on an IO failure.
     */
    public MrzData(final ByteArrayInputStream is) throws IOException {
        final TlvReader tlv = new TlvReader(is);
        
        try {
            // The loop has no exit condition; it ends only when the reader throws EOFException at
            // the end of the data, while other IOExceptions propagate to the caller.
            while (true) {
                final int tag = tlv.readTag();
                tlv.readLength();
                final byte[] buffer = tlv.readValue();
                switch (tag) {
                case DOCUMENT_FORMAT_CODE:
                    // Fields decoded as ISO-8859-1 keep every byte as one character; the birth
                    // date, expiry date and nationality go through AsciiDecoder instead.
                    documentType = new String(buffer, StandardCharsets.ISO_8859_1);
                    break;
                case ISSUING_COUNTRY_AND_ORGANIZATION:
                    issuingState = new String(buffer, StandardCharsets.ISO_8859_1);
                    break;
                case NAME_OF_HOLDER:
                    holderName = new String(buffer, StandardCharsets.ISO_8859_1);
                    break;
                case DATE_OF_BIRTH:
                    birthDateText = AsciiDecoder.decode(buffer);
                    try {
                        // The pattern expects day, month and four-digit year, so "15031985"
                        // becomes 15 March 1985 in the default time zone; the default lenient
                        // parser rolls a day such as 31 February into March.
                        birthDate = new SimpleDateFormat("ddMMyyyy").parse(birthDateText);
                    } catch (final ParseException e) {
                        // When parsing fails, birthDate stays null while birthDateText still holds
                        // the raw text.
                        LOGGER.log(Level.WARNING, "Parsing of birth date failed", e.getMessage());
                    }
                    break;
                case SEX:
                    sex = new String(buffer, StandardCharsets.ISO_8859_1);
                    break;
                case DATE_OF_EXPIRY:
                    // The expiry date is kept only as text and is not parsed into a Date.
                    expiryDate = AsciiDecoder.decode(buffer);
                    break;
                case NATIONALITY:
                    nationality = AsciiDecoder.decode(buffer);
                    break;
                case OPTIONAL_DATA:
                    optionalData = new String(buffer, StandardCharsets.ISO_8859_1);
                    break;
                case CHECK_DIGIT:
                    checkDigit = new String(buffer, StandardCharsets.ISO_8859_1);
                    break;
                default:
                    LOGGER.warning("Found unrecognised TLV field with tag " + Integer.toHexString(tag));
                    break;
                }
            }
        } catch (final EOFException e) {
            // Reaching the end of the data is the normal way out of the loop, so it is logged at
            // FINE rather than as a warning.
            LOGGER.log(Level.FINE, "Expected end of file", e);
        }
    }

    @Override
    public String toString() {
        // Fields that were never set appear as the text "null" between separators.
        return documentType + "<" + issuingState + "<" + holderName + "<" + birthDateText
                + "<" + sex + "<" + expiryDate + "<" + nationality + "<" + optionalData + "<"
                + checkDigit;
    }
}
