package app.capture2;

import com.pelmelin.core.configuration.DateFormat;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks a typed date of six digits written in the order of a DateFormat (two digits for each
 * part), such as "311299" for DDMMYY.
 */
public final class DateChecker implements request.RequestHandler {

    /**
     * A complete date must be a calendar day in dateFormat's order. With lengthErrorEnabled false,
     * a date still being typed (fewer than six digits) passes; with it true, only six digits do.
     */
    public static boolean isDateValid(String date, DateFormat dateFormat, boolean lengthErrorEnabled) {
        if (date.length() > 6 || (lengthErrorEnabled && date.length() != 6) || !Pattern.compile("^[0-9]*$").matcher(date).matches()) {
            return false;
        }
        if (date.length() < 6) {
            return true;
        }
        // DDMMYY reads as ddMMyy; the parser is strict, so "310299" (31 February) fails.
        SimpleDateFormat parser = new SimpleDateFormat(dateFormat.name().replace('D', 'd').replace('Y', 'y'), Locale.ROOT);
        parser.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return parser.parse(date, position) != null && position.getIndex() == 6;
    }
}
