package com.pelmelin.core.results;

import androidx.annotation.Keep;

import nl.galtatia.mrtd.model.ReadIDSession;

/**
 * Parent of the results a flow returns; each carries the session it ended with, null when the flow
 * ran without one.
 */
@Keep
public abstract class BaseResult {
    private final ReadIDSession readIDSession;

    public BaseResult(ReadIDSession readIDSession) {
        this.readIDSession = readIDSession;
    }

    public final ReadIDSession getReadIDSession() {
        return this.readIDSession;
    }
}
