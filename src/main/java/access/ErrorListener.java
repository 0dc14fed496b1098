/*
 * Callback for reporting a throwable together with a logging level.
 */
package access;

import java.util.logging.Level;

public interface ErrorListener {

    void onError2(Level level, Throwable throwable);
}
