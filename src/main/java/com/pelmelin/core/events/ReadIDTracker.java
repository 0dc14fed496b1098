package com.pelmelin.core.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Set on a flow by the host app; receives every event the flow's screens report.
 */
@Keep
public interface ReadIDTracker {
    void trackEvent(@NonNull ReadIDEvent readIDEvent);
}
