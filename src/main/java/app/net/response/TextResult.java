/*
 * Holds a text/plain answer's string next to the headers kept by the ApiResult base.
 */
package app.net.response;

import java.util.List;
import java.util.Map;

/** A text/plain answer. */
public final class TextResult extends ApiResult {
    public final String text;

    public TextResult(Map<String, List<String>> headers, String text) {
        super(headers);
        this.text = text;
    }
}
