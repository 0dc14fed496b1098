// Stand-in for media3's Loader.UnexpectedLoaderException (renamed; the player module is not in
// the build): a load ended in an unexpected error, wrapped here.
package retry;

import java.io.IOException;

public class ResponseCallback extends IOException {
    public ResponseCallback(Throwable cause) {
        super(cause);
    }
}
