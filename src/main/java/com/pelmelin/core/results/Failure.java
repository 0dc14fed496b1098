/*
 * Immutable record of a failed session: the reason, the session object, the screen that was
 * showing, whether the user skipped, the time on that screen and the number of NFC attempts. Every
 * field is set once in the constructor and only read back through getters. No argument is checked,
 * so any object field may be null.
 */
package com.pelmelin.core.results;

import androidx.annotation.Keep;

import nl.galtatia.mrtd.model.ReadIDSession;

@Keep
public final class Failure {
    public static final int $stable = 8;
    private final boolean didUserSkip;
    private final FailureReason failureReason;
    private final int nfcAttempts;
    private final ReadIDSession readIDSession;
    private final Screen screen;
    private final long timeOnScreen;

    public Failure(FailureReason failureReason, ReadIDSession readIDSession, Screen screen, boolean didUserSkip, long timeOnScreen, int nfcAttempts) {
        this.failureReason = failureReason;
        this.readIDSession = readIDSession;
        this.screen = screen;
        this.didUserSkip = didUserSkip;
        this.timeOnScreen = timeOnScreen;
        this.nfcAttempts = nfcAttempts;
    }

    public final boolean didUserSkip() {
        return this.didUserSkip;
    }

    public final FailureReason getFailureReason() {
        return this.failureReason;
    }

    public final int getNFCAttempts() {
        return this.nfcAttempts;
    }

    public final ReadIDSession getReadIDSession() {
        return this.readIDSession;
    }

    public final Screen getScreen() {
        return this.screen;
    }

    public final long getTimeOnScreen() {
        return this.timeOnScreen;
    }
}
