package com.pelmelin.core.events;

import androidx.annotation.Keep;

/**
 * Sent when a flow starts on its NFC screens.
 */
@Keep
public final class NFCProcessStarted extends ReadIDEvent {
    public static final int $stable = 8;

    public NFCProcessStarted() {
        super("nfc_process_started");
    }
}
