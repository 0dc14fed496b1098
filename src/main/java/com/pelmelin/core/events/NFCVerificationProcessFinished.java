/*
 * Event closing an NFC verification run. The constructor stores both the result and the method
 * used as separate attributes. Each getter reads only its own key and throws if that value is
 * null, so the two are checked independently.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NFCVerificationProcessFinished extends ReadIDEvent {
    public static final int $stable = 8;

    public NFCVerificationProcessFinished(String result, String method) {
        super("nfc_verification_process_finished");
        addAttribute("result", result);
        addAttribute("method", method);
    }

    public final String getMethod() {
        String attribute = getAttribute("method");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }

    public final String getResult() {
        String attribute = getAttribute("result");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
