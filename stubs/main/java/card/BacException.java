// Stands in for the renamed name of jmrtd's protocol-step exception (also named mrtd.BacException):
// org.jmrtd.CardServiceProtocolException, its step as the field reason.
package card;

import org.jmrtd.CardServiceProtocolException;

public class BacException extends CardServiceProtocolException {
    public final int reason;

    public BacException(int step, Throwable cause, String message) {
        super(message, step, cause);
        this.reason = step;
    }
}
