// Hands on to media3's Util.parseXsDateTime (media3-common, served) under its renamed name: an
// xs:dateTime as milliseconds since the epoch.
package parsing;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

public final class Parser {
    private Parser() {
    }

    public static long parse(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
