/*
 * Event recording why a second VIZ capture happens. The constructor stores the reason string as an
 * attribute, and the getter reads it back with a null check.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class VIZSecondCaptureReason extends ReadIDEvent {
    public static final int $stable = 8;

    public VIZSecondCaptureReason(String reason) {
        super("viz_second_capture_reason");
        addAttribute("reason", reason);
    }

    public final String getReason() {
        String attribute = getAttribute("reason");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
