/*
 * Reads a single MRZ line into a one-character document type, a one-character subtype and a name,
 * and writes the line back out. The constructor normalises and trims the input, checks the check
 * digit when the line is exactly 30 characters, takes the characters after the subtype as the
 * name, and turns trailing '<' fillers into spaces before trimming again. toString rebuilds the
 * line from type, subtype, the name upper-cased with unsupported characters replaced by '<' and
 * padded to 27, and a check digit over everything before it. equals and hashCode use the same
 * three fields.
 */
package app.capture3;

import kotlin.text.Charsets;
import text.StringHelper;
import text.StringSearch;
import checks.NullSafeEquals;
import mrz.CheckDigitCalc;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Logger;

/**
 * Parses an MRZ line of at most 30 characters into document type, document subtype and name.
 */
public final class MrzRecord implements Serializable {
    public final String documentType;

    public final String documentSubtype;

    public final String name;

    /**
     * Newlines are removed, and the text is uppercased in the root locale and trimmed. At least
     * 2 characters must remain, or substring throws StringIndexOutOfBoundsException. More than 30
     * throws IllegalArgumentException.
     */
    public MrzRecord(String rawMrz) {
        String normalized = StringHelper.replace(rawMrz, "\n", "");
        Locale locale1 = Locale.ROOT;
        String result = normalized.toUpperCase(locale1);

        // Trims characters at or below the space from both ends: p0 advances to the first kept
        // character, then scanning flips and p1 walks back. For " P<ABC  " p0 stops at 1 and p1 at
        // 5, leaving "P<ABC"; an all-blank string leaves p0 past p1 and gives an empty result.
        int p0 = 0;
        int p1 = result.length() - 1;
        boolean scanning = false;

        while (p0 <= p1) {
            char m = result.charAt(!scanning ? p0 : p1);
            boolean shouldTrim = NullSafeEquals.compareChar(m, ' ') <= 0;

            if (!scanning) {
                if (shouldTrim) {
                    p0++;
                } else {
                    scanning = true;
                }
            } else if (!shouldTrim) {
                break;
            } else {
                p1--;
            }
        }

        String cleaned = result.subSequence(p0, p1 + 1).toString();
        int cLen = cleaned.length();

        // The limit is checked after trimming, so surrounding whitespace does not count toward the
        // 30 characters.
        if (cLen > 30) {
            throw new IllegalArgumentException("Could not parse MRZ: MRZ string too long");
        }

        // Only a full 30-character line carries a check digit at index 29; a mismatch is logged as
        // a warning and parsing goes on.
        if (cleaned.length() == 30) {
            char c = cleaned.substring(29).toCharArray()[0];
            char mrzCheckDigit = CheckDigitCalc.computeCheckDigit(cleaned.substring(0, 29));

            if (c != mrzCheckDigit) {
                LOGGER.warning("Wrong check digit");
            }
        }

        this.documentType = cleaned.substring(0, 1);
        this.documentSubtype = cleaned.substring(1, 2);

        int c;
        char m;

        // The name spans index 2 up to 28; on a 30-character line the check digit at index 29 is
        // left out, and shorter lines contribute everything after the subtype.
        String tname = cleaned.substring(2, (int) Math.min(cLen, 29));
        int namelen = tname.length() - 1;
        int start = 0;
        int end = namelen;
        scanning = false;

        while (start <= end) {
            m = tname.charAt(scanning ? end : start);
            c = NullSafeEquals.compareChar(m, ' ');
            boolean shouldTrim = c <= 0;

            if (!scanning) {
                if (shouldTrim) {
                    start++;
                } else {
                    scanning = true;
                }
            } else if (!shouldTrim) {
                break;
            } else {
                end--;
            }
        }
        byte[] bytes = tname.subSequence(start, end + 1).toString().getBytes(Charsets.UTF_8);
        // Trailing '<' filler characters become spaces
        int s = bytes.length - 1;
        // An empty name skips the loop; otherwise s walks back and stops at the first byte that is
        // not '<', so inner separators stay. "SMITH<<JOHN<<<" becomes "SMITH<<JOHN" plus three
        // spaces. In UTF-8 every byte of a multi-byte character is 0x80 or above, so none can
        // match '<'.
        if (s >= 0) {
            while (true) {
                int next = s - 1;
                if (bytes[s] != '<') {
                    break;
                }
                bytes[s] = ' ';
                if (next < 0) {
                    break;
                }
                s = next;
            }
        }

        String llname = new String(bytes, Charsets.UTF_8);
        int llnamelen = llname.length() - 1;
        start = 0;
        end = llnamelen;
        scanning = false;

        // This trim removes the spaces that replaced fillers, so a name made only of '<' ends up
        // empty.
        while (start <= end) {
            m = llname.charAt(!scanning ? start : end);
            c = NullSafeEquals.compareChar(m, ' ');
            boolean shouldTrim = c <= 0;

            if (!scanning) {
                if (shouldTrim) {
                    start++;
                } else {
                    scanning = true;
                }
            } else if (!shouldTrim) {
                break;
            } else {
                end--;
            }
        }

        String name = llname.subSequence(start, end + 1).toString();
        this.name = name;
    }

    @Override
    public boolean equals(Object jsonBody) {
        if (this == jsonBody) {
            return true;
        } else if (jsonBody != null && MrzRecord.class.equals(jsonBody.getClass())) {
            MrzRecord mrz = (MrzRecord) jsonBody;

            return NullSafeEquals.equal(this.documentType, mrz.documentType)
                    && NullSafeEquals.equal(this.documentSubtype, mrz.documentSubtype)
                    && NullSafeEquals.equal(this.name, mrz.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String fname = this.name;
        // Uses the same three fields as equals, so equal records give equal hashes.
        return Objects.hash(this.documentSubtype, fname, this.documentType);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(this.documentType);
        result.append(this.documentSubtype);

        String string = "";
        String name = this.name;

        if (name != null) {
            // The width limit applies to the name before it is upper-cased and trimmed.
            if (name.length() > 27) {
                throw new IllegalArgumentException(
                        "Argument too wide (" + name.length() + " > " + 27 + ")");
            }

            Locale locale1 = Locale.ROOT;
            StringBuilder strings = new StringBuilder();
            String lname = name.toUpperCase(locale1);
            int namelen = lname.length() - 1;
            int start = 0;
            int end = namelen;
            boolean scanning = false;

            while (start <= end) {
                char m = lname.charAt(!scanning ? start : end);
                int c = NullSafeEquals.compareChar(m, ' ');
                boolean shouldTrim = c <= 0;

                if (!scanning) {
                    if (shouldTrim) {
                        start++;
                    } else {
                        scanning = true;
                    }
                } else if (!shouldTrim) {
                    break;
                } else {
                    end--;
                }
            }

            lname = lname.subSequence(start, end + 1).toString();

            int length = lname.length();

            for (int i = 0; i < length; i++) {
                char c = lname.charAt(i);

                // A character that StringSearch.indexOfChar does not find in the set string is
                // written as '<' and the rest are copied; a space inside the name, as in "SMITH
                // JOHN", becomes "SMITH<JOHN".
                if (StringSearch.indexOfChar("<0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", c, 0, 6) == -1) {
                    strings.append('<');
                } else {
                    strings.append(c);
                }
            }

            // Pads with '<' to exactly 27 characters; "SMITH<<JOHN" at 11 characters gets 16
            // fillers.
            while (strings.length() < 27) {
                strings.append("<");
            }

            string = strings.toString();
        }

        result.append(string);
        String buf = result.toString();
        // The check digit covers everything appended so far, 29 characters when a name is present,
        // and becomes the 30th, the position the constructor verifies.
        result.append(CheckDigitCalc.computeCheckDigit(buf));
        return result.toString();
    }

    public static final Logger LOGGER = Logger.getLogger("nl.galtatia.mrtd.model");
}
