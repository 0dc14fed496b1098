// Stands in for ExoPlayer's Util.parseXsDateTime (not served): an xs:dateTime as milliseconds since the
// epoch; a time without a zone is taken as UTC.
package parsing;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class Parser {
    private Parser() {
    }

    public static long parse(String value) {
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }
}
