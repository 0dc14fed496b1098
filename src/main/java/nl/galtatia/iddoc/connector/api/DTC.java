/*
 * Wraps a byte array. The array is stored and returned by reference, so it is never copied.
 */
package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class DTC {
    private final byte[] rawData;

    public DTC(@NonNull byte[] data) {
        rawData = data;
    }

    public final byte[] getRawData() {
        return rawData;
    }
}
