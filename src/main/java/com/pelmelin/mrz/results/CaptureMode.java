/*
 * Lists the three ways a capture can complete, from automatic to manual.
 */
package com.pelmelin.mrz.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum CaptureMode {
    AUTOMATIC,
    AUTOMATIC_DEGRADED,
    MANUAL;

    /**
     * Built once from values(), so getEntries() returns the same cached list on every call.
     */
    private static final EnumEntries<CaptureMode> ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<CaptureMode> getEntries() {
        return ENTRIES;
    }
}
