/*
 * Event opening an NFC verification run. The constructor stores the chosen method as an attribute,
 * and the getter reads it back, throwing if it is null.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NFCVerificationProcessStarted extends ReadIDEvent {
    public static final int $stable = 8;

    public NFCVerificationProcessStarted(String method) {
        super("nfc_verification_process_started");
        addAttribute("method", method);
    }

    public final String getMethod() {
        String attribute = getAttribute("method");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
