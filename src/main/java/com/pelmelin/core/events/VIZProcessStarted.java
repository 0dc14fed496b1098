package com.pelmelin.core.events;

import androidx.annotation.Keep;

/**
 * Sent when a flow starts on its VIZ screens.
 */
@Keep
public final class VIZProcessStarted extends ReadIDEvent {
    public static final int $stable = 8;

    public VIZProcessStarted() {
        super("viz_process_started");
    }
}
