package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

/**
 * Told how finishing a committed session on the server ended.
 */
@Keep
public interface FinishCallback {
    void onFinishResult(FinishResponse finishResponse);

    void onFinishError(Throwable throwable);
}
