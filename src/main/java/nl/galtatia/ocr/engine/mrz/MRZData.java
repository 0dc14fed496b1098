/*
 * Wraps one MachineReadableZone and reads fields from its text lines, or crops them from its
 * image, using each MRZField's line, offset and length. Subclasses define the field positions and
 * call getField and isCorrectCheckDigit. A check digit is a weighted sum: each character is
 * decoded to a number, multiplied by weights cycling 7, 3, 1, and the total is reduced modulo 10.
 */
package nl.galtatia.ocr.engine.mrz;

import checks.NullSafeEquals;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.Keep;

import java.util.NoSuchElementException;
import java.util.regex.Pattern;

@Keep
public abstract class MRZData {
    private final MachineReadableZone machineReadableZone;

    public MRZData(MachineReadableZone machineReadableZone) {
        NullSafeEquals.checkNotNullParameter(machineReadableZone, "machineReadableZone");

        this.machineReadableZone = machineReadableZone;
    }

    public final Bitmap getBitmapFromField(MRZField mrzField) {
        NullSafeEquals.checkNotNullParameter(mrzField, "mrzField");

        // getCrop takes offset, line, length in that order, unlike the line-first order that
        // getField reads.
        return this.machineReadableZone.getCrop(mrzField.getOffset(), mrzField.getLine(), mrzField.getLength(), 1);
    }

    /**
     * Maps '<' to 0 and '0'-'9' to 0-9, and maps letters of either case from 10 upward. 'A' (65)
     * minus '7' (55) gives 10, 'a' (97) minus 'W' (87) gives 10, and 'Z' gives 35. Any other
     * character throws NumberFormatException.
     */
    private final int decodeMRZDigit(char c) {
        if (c == '<') {
            return 0;
        }
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < '{') {
            return c - 'W';
        }
        if ('A' <= c && c < '[') {
            return c - '7';
        }
        throw new NumberFormatException("Could not decode MRZ character " + c);
    }

    private final char computeCheckDigit(String string, boolean zeroAsFiller) {
        try {
            int[] weights = new int[]{7, 3, 1};
            int checkDigit = 0;
            int weight_pos = 0;

            for(int i = 0; i < string.length(); ++i) {
                int decodedDigit = this.decodeMRZDigit(string.charAt(i));
                // Keeps a running sum modulo 10. For "12" the steps are 7*1=7, then 3*2+7=13,
                // giving 3.
                checkDigit = (weights[weight_pos % 3] * decodedDigit + checkDigit) % 10;
                ++weight_pos;
            }

            String digitValue = String.valueOf(checkDigit);
            if (digitValue.length() != 1) {
                throw new IllegalStateException("Error while computing check digit!");
            } else {
                if (digitValue.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                char firstChar = digitValue.charAt(0);
                // With zeroAsFiller set, a result of 0 is written as '<', so callers can test both
                // spellings.
                return firstChar == '0' && zeroAsFiller ? '<' : firstChar;
            }
        } catch (NumberFormatException e) {
            Log.e("MRZData", e.toString());
            // Undecodable characters are logged and then rethrown as IllegalStateException.
            throw new IllegalStateException("Error while computing check digit!");
        }
    }

    public final Bitmap getMRZBitmap() {
        return this.machineReadableZone.getMRZBitmap();
    }

    public final Bitmap getVIZImage() {
        return this.machineReadableZone.getVIZImage();
    }

    public final MachineReadableZone getMachineReadableZone() {
        return this.machineReadableZone;
    }

    public final String getField(MRZField mrzField) {
        NullSafeEquals.checkNotNullParameter(mrzField, "mrzField");

        String[] lines = machineReadableZone.getLines();
        int line = mrzField.getLine();
        int offset = mrzField.getOffset();
        int length = mrzField.getLength();

        // Both the line index and the field's end must fit. For example, offset 30 with length 6
        // on a 36-character line ends exactly at 36 and is accepted.
        if (line < lines.length && offset + length <= lines[line].length()) {
            String substring = lines[line].substring(offset, offset + length);
            NullSafeEquals.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }

        throw new IllegalArgumentException("The given field definition does not fit into the given OCRResult!");
    }

    public final String[] getLines() {
        return this.machineReadableZone.getLines();
    }

    // Trims surrounding whitespace and accepts a single non-negative digit.
    private boolean isValidCheckDigit(String string) {
        int length = string.length() - 1;
        int start = 0;
        boolean startFound = false;

        while(start <= length) {
            boolean match = NullSafeEquals.compare(string.charAt(!startFound ? start : length), 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    ++start;
                }
            } else {
                if (!match) {
                    break;
                }

                --length;
            }
        }

        // After trimming, start through length is the range kept. An all-whitespace input leaves
        // it empty, which then fails the length test.
        String checkDigit = string.subSequence(start, length + 1).toString();
        if (checkDigit.length() == 1) {
            try {
                return Integer.parseInt(checkDigit) >= 0;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public final boolean isCorrectCheckDigit(String string, String checkDigit) {
        NullSafeEquals.checkNotNullParameter(string, "string");
        NullSafeEquals.checkNotNullParameter(checkDigit, "checkDigit");

        // Only a single digit or the filler '<' goes on to computation; anything else returns
        // false at once.
        if (!isValidCheckDigit(checkDigit) && !"<".equals(checkDigit)) {
            return false;
        } else {
            try {
                char c = checkDigit.charAt(0);
                // Matches if the character equals either spelling of the computed digit. So where
                // the sum is 0, both '0' and '<' are accepted.
                return c == this.computeCheckDigit(string, false) || c == this.computeCheckDigit(string, true);
            } catch (Exception e) {
                Log.w("MRZData", e);

                return false;
            }
        }
    }

    private final boolean isMRZCompliant(String string) {
        Pattern compile = Pattern.compile("^[A-Z0-9<]+$");
        NullSafeEquals.checkNotNullExpressionValue(compile, "compile(...)");

        NullSafeEquals.checkNotNullParameter(string, "input");
        return compile.matcher(string).matches();
    }


    @Override
    public String toString() {
        return this.machineReadableZone.toString();
    }
}
