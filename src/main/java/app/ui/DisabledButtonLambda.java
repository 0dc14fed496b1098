package app.ui;

import android.os.SystemClock;

import functions.BooleanProvider;

/**
 * A no-argument lambda whose kind selects what it gives. Kind 7 is the DebugLog's clock: the
 * milliseconds since boot, which keep counting while the device sleeps.
 */
public final class DisabledButtonLambda implements BooleanProvider {
    public final int kind;

    public DisabledButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
