/*
 * Parses one category entry of a driving licence record: a semicolon-separated text holding
 * category, issue date, expiry date, restriction codes, comparison sign and notes. The constructor
 * reads the entry's tag-length-value from a TlvReader and hands the value to parse. parse splits
 * it with readField, checks each piece with validate and fills the public fields. Read failures
 * are logged and leave the fields unset, while malformed content makes parse throw
 * IllegalArgumentException, which the constructor does not catch. toString writes the parsed
 * fields back in the same semicolon-separated order.
 */
package lds;

import enums.IndexedArrayFactory;

import encoding.AsciiDecoder;

import categories.ComparisonSign;

import categories.LimitationCode;

import types.TypeRegistry;

import flags.FeatureFlags;

import tlv.TlvReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DrivingLicenseData {
    public static final Logger LOGGER = Logger.getLogger("nl.galtatia.euedl.lds");

    /** The specific driving category for which the driving license is authorizing its holder */
    public int category;
    /** A date in format "ddMMyyyy", or empty */
    public String dateOfExpiry;
    /** A date in format "ddMMyyyy", or empty */
    public String dateOfIssue;
    /**
     * Holds LimitationCode values; stays null rather than empty when no token matches a known
     * limitation.
     */
    public ArrayList restrictions;
    /**
     * Null when the sign field is empty.
     */
    public ComparisonSign sign;
    /**
     * Notes text, null when the final field is empty.
     */
    public String notes;
    /** Category entry as unparsed value */
    public final byte[] data;

    /**
     * Constructs a DrivingLicenceData object from a TLV format.
     * It reads the category entry from the given TlvReader object and parses it.
     * Read errors are logged.
     *
     * @param tlvReader a TlvReader object.
     */
    public DrivingLicenseData(TlvReader tlvReader) {
        Logger logger = LOGGER;
        // Starts null so data ends up null when a read fails before the value is obtained.
        byte[] value = null;
        try {
            int cat = tlvReader.readTag();

            if (cat != 135) {
                throw new IllegalArgumentException("Expected CATEGORY_TAG (" + Integer.toHexString(135) + "), found " + Integer.toHexString(cat));
            }
            tlvReader.readLength();
            /* Reading the category value */
            value = tlvReader.readValue();
            // An IllegalArgumentException from parse is not caught here, so malformed content
            // fails the construction.
            parse(value);
        } catch (EOFException eofe) {
            // Only the message is logged, and the parsed fields keep their defaults.
            LOGGER.log(Level.INFO, "Found unsupported category while reading chip data: ", eofe.getMessage());
        } catch (IOException ex) {
            logger.log(Level.WARNING, "Unexpected exception", ex);
        }
        // Assigned after parse, so it holds the raw value whether or not parse filled every field;
        // null if the read failed first.
        data = value;
    }

    public static void validate(final String data, final boolean letters, final boolean digits, final boolean punctuations, final int minlength, final int maxlength) {
        // A negative maxlength means no upper bound, so minlength 0 with maxlength -1 accepts any
        // length, including empty.
        if (data.length() < minlength || (maxlength >= 0 && data.length() > maxlength)) {
            throw new IllegalArgumentException();
        }

        for (int p = 0; p < data.length(); p++) {
            char c = data.charAt(p);

            if ((Character.isLetter(c) && !letters) || (Character.isDigit(c) && !digits)) {
                throw new IllegalArgumentException();
            }
            else if (((c >= 32 && c <= 47) || (c >= 58 && c <= 64)) && !punctuations) {
                throw new IllegalArgumentException();
            }
        }
    }

    /* Reads up to the next ';', or up to the end of the stream when endOfFile is set */
    public static byte[] readField(ByteArrayInputStream bais, boolean endOfFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int b = bais.read();

        // 59 is the ';' separator; with endOfFile set the terminal becomes -1, so any ';' is kept
        // and everything left is returned. Two adjacent separators give an empty array.
        int terminal = !endOfFile ? 59 : -1;

        while (b != terminal && b != -1) {
            baos.write(b);
            b = bais.read();
        }
        return baos.toByteArray();
    }

    public final void parse(byte[] bytes) {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

        // Fields are read in a fixed order, each call consuming its ';'; for "B;;;;;" the first
        // call returns "B" and the later ones return empty arrays.
        String tmp = new String(readField(bais, false), StandardCharsets.ISO_8859_1);
        // Category text must be one to three letters or digits; "B" then maps to 5 below, and text
        // outside the twenty listed codes throws.
        validate(tmp, true, true, false, 1, 3);

        int cat;

        if (tmp.equals("A")) {
            cat = 1;
        } else if (tmp.equals("A1")) {
            cat = 2;
        } else if (tmp.equals("A2")) {
            cat = 3;
        } else if (tmp.equals("AM")) {
            cat = 4;
        } else if (tmp.equals("B")) {
            cat = 5;
        } else if (tmp.equals("B1")) {
            cat = 6;
        } else if (tmp.equals("C")) {
            cat = 7;
        } else if (tmp.equals("C1")) {
            cat = 8;
        } else if (tmp.equals("D")) {
            cat = 9;
        } else if (tmp.equals("D1")) {
            cat = 10;
        } else if (tmp.equals("AE")) {
            cat = 11;
        } else if (tmp.equals("A1E")) {
            cat = 12;
        } else if (tmp.equals("BE")) {
            cat = 13;
        } else if (tmp.equals("B1E")) {
            cat = 14;
        } else if (tmp.equals("CE")) {
            cat = 15;
        } else if (tmp.equals("C1E")) {
            cat = 16;
        } else if (tmp.equals("DE")) {
            cat = 17;
        } else if (tmp.equals("D1E")) {
            cat = 18;
        } else if (tmp.equals("T")) {
            cat = 19;
        } else if (tmp.equals("ALL")) {
            cat = 20;
        } else {
            throw new IllegalArgumentException("No enum constant nl.galtatia.euedl.lds.categories.DrivingCategory.".concat(tmp));
        }
        category = cat;

        tmp = AsciiDecoder.decode(readField(bais, false));

        Date validity = null;
        // SimpleDateFormat is lenient by default, so eight digits with a day of 32 roll over into
        // the next month instead of raising ParseException.
        DateFormat format = new SimpleDateFormat("ddMMyyyy");
        try {
            if (!"".equals(tmp)) {
                // A non-empty date must be exactly eight digits; an empty field is allowed and
                // leaves the Date null.
                validate(tmp, false, true, false, 8, 8);

                validity = format.parse(tmp);
            }
        } catch (ParseException pe) {
            throw new IllegalArgumentException(TypeRegistry.concat("Badly formatted date: ", tmp, "."));
        }
        // The original text, not the parsed Date, is kept, so an empty field stores an empty
        // string rather than null.
        dateOfIssue = tmp;

        tmp = AsciiDecoder.decode(readField(bais, false));

        Date expiry = null;

        try {
            if (!"".equals(tmp)) {
                validate(tmp, false, true, false, 8, 8);

                expiry = format.parse(tmp);
            }
        } catch (ParseException pe) {
            throw new IllegalArgumentException(TypeRegistry.concatValue("Badly formatted date: ", tmp));
        }
        dateOfExpiry = tmp;

        Logger logger = LOGGER;
        // Date checks only log: a warning when exactly one date is present or when the issue date
        // comes after expiry, never an exception.
        if ((validity == null && expiry != null) || (validity != null && expiry == null)) {
            logger.log(Level.WARNING, "Wrong dates");
        }
        if (validity != null && expiry != null && validity.after(expiry)) {
            logger.log(Level.WARNING, "Wrong dates");
        }
        String tmp2 = new String(readField(bais, false), StandardCharsets.ISO_8859_1);
        // Restrictions may be of any length and contain punctuation, since '+' separates the
        // codes.
        validate(tmp2, true, true, true, 0, -1);

        ArrayList<LimitationCode> limitationList = new ArrayList<>();
        // StringTokenizer returns no empty tokens, so a value like "X++Y" yields only "X" and "Y".
        StringTokenizer st = new StringTokenizer(tmp2, "+"); /* Multiple restrictions are separated by plus */
        while (st.hasMoreTokens()) {
            String s = st.nextToken();
            if (s.isEmpty()) {
                continue;
            }
            LimitationCode code = null;
            // Linear search over all LimitationCode constants by their code field; an unmatched
            // token is logged and dropped rather than failing the parse.
            for (LimitationCode s1 : LimitationCode.values()) {
                if (s.equals(s1.code)) {
                    code = s1;
                    break;
                }
            }
            if (code == null) {
                logger.warning("Unsupported limitation code " + s);
            } else {
                limitationList.add(code);
            }
        }
        // If parse runs again on the same object, an earlier list stays in place when the new
        // entry has none; notes behaves the same way below.
        if (!limitationList.isEmpty()) {
            restrictions = limitationList;
        }

        tmp2 = new String(readField(bais, false), StandardCharsets.ISO_8859_1);
        // The sign is zero to two characters with neither letters nor digits; "<=" passes and maps
        // to LESS_THAN_OR_EQUAL_TO, while anything outside the five listed forms throws.
        validate(tmp2, false, false, true, 0, 2);

        ComparisonSign e = null;
        if (!tmp2.isEmpty()) {
            if ("<".equals(tmp2)) {
                e = ComparisonSign.LESS_THAN;
            } else if ("<=".equals(tmp2)) {
                e = ComparisonSign.LESS_THAN_OR_EQUAL_TO;
            } else if ("=".equals(tmp2)) {
                e = ComparisonSign.EQUAL_TO;
            } else if (">=".equals(tmp2)) {
                e = ComparisonSign.GREATER_THAN_OR_EQUAL_TO;
            } else if (">".equals(tmp2)) {
                e = ComparisonSign.GREATER_THAN;
            } else {
                throw new IllegalArgumentException("Unsupported sign " + tmp2);
            }
        }
        sign = e;

        // The last field runs to the end of the value, so any further ';' become part of the
        // notes, which are limited to 30 characters.
        String tmp3 = new String(readField(bais, true), StandardCharsets.ISO_8859_1);
        validate(tmp3, true, true, true, 0, 30);

        if (!"".equals(tmp3)) {
            notes = tmp3;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DrivingLicenseData that = (DrivingLicenseData) o;
        // Category 0 matches only another 0, otherwise IndexedArrayFactory.sameConstant decides;
        // raw bytes compare by content, and the other fields treat null as equal only to null.
        return (category == 0 ? that.category == 0 : IndexedArrayFactory.sameConstant(category, that.category))
                && Arrays.equals(data, that.data)
                && (dateOfExpiry != null ? dateOfExpiry.equals(that.dateOfExpiry) : that.dateOfExpiry == null)
                && (dateOfIssue != null ? dateOfIssue.equals(that.dateOfIssue) : that.dateOfIssue == null)
                && (restrictions != null ? restrictions.equals(that.restrictions) : that.restrictions == null)
                && (sign != null ? sign.equals(that.sign) : that.sign == null)
                && (notes != null ? notes.equals(that.notes) : that.notes == null);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals compares, each added to the running value and multiplied by
        // 31; a null field adds 0.
        int result = FeatureFlags.mixHash(((category != 0 ? IndexedArrayFactory.ordinalHash(category) : 0) + 31) * 31, 31, data);
        result = (result + (dateOfExpiry != null ? dateOfExpiry.hashCode() : 0)) * 31;
        result = (result + (dateOfIssue != null ? dateOfIssue.hashCode() : 0)) * 31;
        result = (result + (restrictions != null ? restrictions.hashCode() : 0)) * 31;
        result = (result + (sign != null ? sign.hashCode() : 0)) * 31;
        return result + (notes != null ? notes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String z;

        // Reverses the mapping in parse; 0 or any other unmapped number prints as "null".
        switch (category) {
            case 1:
                z = "A";
                break;
            case 2:
                z = "A1";
                break;
            case 3:
                z = "A2";
                break;
            case 4:
                z = "AM";
                break;
            case 5:
                z = "B";
                break;
            case 6:
                z = "B1";
                break;
            case 7:
                z = "C";
                break;
            case 8:
                z = "C1";
                break;
            case 9:
                z = "D";
                break;
            case 10:
                z = "D1";
                break;
            case 11:
                z = "AE";
                break;
            case 12:
                z = "A1E";
                break;
            case 13:
                z = "BE";
                break;
            case 14:
                z = "B1E";
                break;
            case 15:
                z = "CE";
                break;
            case 16:
                z = "C1E";
                break;
            case 17:
                z = "DE";
                break;
            case 18:
                z = "D1E";
                break;
            case 19:
                z = "T";
                break;
            case 20:
                z = "ALL";
                break;
            default:
                z = "null";
        }

        // Missing parts become empty strings, so a category B entry with nothing else prints as
        // "B;;;;;".
        return z + ";" + (dateOfIssue != null ? dateOfIssue : "") + ";" + (dateOfExpiry != null ? dateOfExpiry : "") + ";" + (restrictions != null ? restrictions : "") + ";" + (sign != null ? sign : "") + ";" + (notes != null ? notes : "");
    }
}
