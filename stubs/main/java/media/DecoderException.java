// Thin class over media3's ParserException under its renamed name (the load error that is not
// retried).
package media;

import androidx.media3.common.ParserException;

public class DecoderException extends ParserException {
    public DecoderException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
