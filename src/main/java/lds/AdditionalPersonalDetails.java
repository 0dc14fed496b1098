/*
 * Parses a TLV-encoded set of personal detail fields into a map from field tag to decoded string.
 * The constructor checks the outer tag strictly, but only logs a warning when the field-count
 * integer or the container tag differ from what it expects. It then reads tag-length-value
 * elements until the reader runs out of data. TAG_NAMES supplies the labels used by toString, and
 * getValue and getValues read the map the constructor filled.
 */
package lds;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import support.ErrorMessages;
import tlv.TlvReader;

public final class AdditionalPersonalDetails extends LdsBase {
    public static final Logger LOGGER_DG11 = Logger.getLogger("nl.galtatia.euedl.lds");
    /**
     * Labels for the known field tags; tags missing here are still stored but logged as unknown,
     * and toString prints "null" as their label because get returns null.
     */
    public static final TreeMap<Integer, String> TAG_NAMES = new TreeMap<>();

    static {
        TAG_NAMES.put(128, "BSN");
        TAG_NAMES.put(129, "Nationality according to ISO 3166");
        TAG_NAMES.put(130, "Gender");
        TAG_NAMES.put(131, "Surname of holder in ICAO notation");
        TAG_NAMES.put(132, "First name(s) of holder in ICAO notation");
        TAG_NAMES.put(133, "Surname of holder in GBA notation");
        TAG_NAMES.put(134, "First Name of holder in GBA notation");
        TAG_NAMES.put(135, "Birth Place in GBA notation");
        TAG_NAMES.put(136, "Birth Country in GBA notation");
    }

    /**
     * Filled only by the constructor and kept in ascending tag order; a tag that appears twice
     * keeps the value read last.
     */
    public final TreeMap<Integer, String> mValues = new TreeMap<>();

    public AdditionalPersonalDetails(ByteArrayInputStream is) throws IOException {
        final TlvReader tr = new TlvReader(is);

        /* Reading EF_DG11_TAG */
        int tag = tr.readTag();

        if (tag != 109 && tag != 98) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected EF_DG11_TAG or EF_DG11_TAG_ALT, found "), tag));
        }
        tr.readLength();

        /* Reading total number of fields */
        tag = tr.readTag();
        if (tag != 2) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected INTEGER_TYPE_TAG, found "), tag));
        }
        tr.readLength();

        // Only the first byte of the count value is used, and a mismatch is logged, not rejected.
        byte tmpi = tr.readValue()[0];
        final Logger logger = LOGGER_DG11;

        if (tmpi != 1) {
            logger.warning("Wrong total fields count, expected 1, found " + tmpi);
        }

        /* Contained objects tag */
        tag = tr.readTag();
        if (tag != 32624) {
            logger.warning("Was expecting ADDITIONAL_INFO_TAG, found " + tag);
        }
        tr.readLength();

        try {
            /* Reading the single object in DG11 */
            while (true) {
                /* Reading Additional Information Tag */
                tag = tr.readTag();
                tr.readLength();
                Charset charset;

                /* Names and places in GBA notation are UTF-8 */
                switch(tag) {
                    case 133:
                    case 134:
                    case 135:
                    case 136:
                        charset = StandardCharsets.UTF_8;
                        break;
                    default:
                        charset = StandardCharsets.ISO_8859_1;
                        break;
                }
                String tmp = new String(tr.readValue(), charset);
                if (!AdditionalPersonalDetails.TAG_NAMES.keySet().contains(tag)) {
                    logger.log(Level.WARNING, "Unknown tag " + Integer.toHexString(tag) + " in DG11");
                }
                mValues.put(tag, tmp);
            }
        } catch (EOFException eofe) {
            logger.log(Level.FINE, "Expected end of file", eofe);
            tr.close();
        }
    }

    /**
     * Return the value corresponding to a certain field header tag
     * @param tag the field header tag
     * @return a string containing the relative field value or an indication that the requested tag was not found
     */
    public final String getValue(int tag) {
        // Returns the text "NOT FOUND" rather than null for a tag that was never read, so callers
        // cannot tell it apart from a field whose value is that text.
        String ret = "NOT FOUND";
        if (mValues.containsKey(tag)) {
            ret = (String) mValues.get(tag);
        }
        return ret;
    }

    public final TreeMap getValues() {
        // Builds a new TreeMap with the same entries, so changes to the returned map leave mValues
        // as it was.
        return new TreeMap((Map) mValues);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("DG11File [");
        boolean start = true;

        for (Map.Entry<Integer, String> entry : mValues.entrySet()) {
            // The flag puts ", " before every entry but the first, so two entries print as
            // "DG11File [label: x, label: y]".
            if (!start) {
                result.append(", ");
            } else {
                start = false;
            }
            String tag = TAG_NAMES.get(entry.getKey());
            String val = entry.getValue();
            result.append(tag).append(": ").append(val);
        }
        result.append("]");
        return result.toString();
    }

}
