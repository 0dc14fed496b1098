/*
 * Event for leaving the NFC result step. It holds the result string under the attribute key that
 * the getter later reads, throwing if that value is null.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NFCResultFinished extends ReadIDEvent {
    public static final int $stable = 8;

    public NFCResultFinished(String result) {
        super("nfc_result_finished");
        addAttribute("result", result);
    }

    public final String getResult() {
        String attribute = getAttribute("result");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
