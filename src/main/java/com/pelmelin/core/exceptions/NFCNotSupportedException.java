/*
 * Unchecked exception with a fixed message about missing NFC; no constructor accepts a cause.
 */
package com.pelmelin.core.exceptions;

import androidx.annotation.Keep;

@Keep
public final class NFCNotSupportedException extends RuntimeException {
    public static final int $stable = 8;

    public NFCNotSupportedException() {
        super("The device does not have NFC capability");
    }
}
