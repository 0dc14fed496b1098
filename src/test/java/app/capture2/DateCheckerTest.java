package app.capture2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmelin.core.configuration.DateFormat;

import org.junit.Test;

public class DateCheckerTest {
    @Test
    public void typedDatesAreCheckedInTheFlowsOrder() {
        assertTrue(DateChecker.isDateValid("311299", DateFormat.DDMMYY, true));
        assertTrue(DateChecker.isDateValid("991231", DateFormat.YYMMDD, true));
        // The same digits in another order name no day; 31 February is none either.
        assertFalse(DateChecker.isDateValid("991231", DateFormat.DDMMYY, true));
        assertFalse(DateChecker.isDateValid("310299", DateFormat.DDMMYY, true));
        // A date still being typed passes until the length counts; letters never do.
        assertTrue(DateChecker.isDateValid("3112", DateFormat.DDMMYY, false));
        assertFalse(DateChecker.isDateValid("3112", DateFormat.DDMMYY, true));
        assertFalse(DateChecker.isDateValid("31AB99", DateFormat.DDMMYY, false));
    }
}
