/*
 * Event marking the end of NFC reading. It holds one result string, which the constructor stores
 * as an attribute and the getter reads back by key with a null check.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NFCFinished extends ReadIDEvent {
    public static final int $stable = 8;

    public NFCFinished(String result) {
        super("nfc_finished");
        addAttribute("result", result);
    }

    public final String getResult() {
        String attribute = getAttribute("result");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
