/*
 * Event for the end of the VIZ confirmation step. The constructor stores the result string as an
 * attribute, and the getter reads that key back with a null check.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class VIZConfirmationFinished extends ReadIDEvent {
    public static final int $stable = 8;

    public VIZConfirmationFinished(String result) {
        super("viz_confirmation_finished");
        addAttribute("result", result);
    }

    public final String getResult() {
        String attribute = getAttribute("result");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
