package com.pelmelin.mrz.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

/**
 * Class used to save quality criterion details of a capture during document scans.
 *
 * @see VIZResult
 * @see CaptureResult
 */
@Keep
public final class QualityCriterion {

    private final boolean isRequired;
    private final Result result;

    /**
     * Stored as given. Nothing here forces a DISABLED result to have isRequired false.
     */
    public QualityCriterion(boolean isRequired, Result result) {
        this.isRequired = isRequired;
        this.result = result;
    }

    /** The result of the criterion. */
    public final Result getResult() {
        return result;
    }

    /** If the criterion is set as required. */
    public final boolean isRequired() {
        return isRequired;
    }

    /** The result statuses of a quality criterion. */
    @Keep
    public enum Result {

        /** The criterion was successfully evaluated. */
        PASSED,

        /** The criterion was not satisfied. */
        FAILED,

        /** The criterion check was degraded. */
        DEGRADED,

        /** The configuration of the scan disabled the check of the criterion. */
        DISABLED;

        /**
         * Built once from values() when the class loads and shared by every getEntries call.
         */
        private static final EnumEntries<Result> ENTRIES = EnumEntriesSupport.enumEntries(values());

        public static EnumEntries<Result> getEntries() {
            return ENTRIES;
        }
    }
}
