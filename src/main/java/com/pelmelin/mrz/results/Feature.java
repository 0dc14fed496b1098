package com.pelmelin.mrz.results;

import app.torrovia.EnumEntriesSupport;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

/**
 * Class used to store feature details of a capture during document scans.
 *
 * @see VIZResult
 * @see CaptureResult
 */
@Keep
public final class Feature {

    private final boolean isRequired;
    private final Result result;
    private final Bitmap image;

    /**
     * No checks are made. A null image or result is stored and returned as given.
     */
    public Feature(boolean isRequired, Result result, Bitmap image) {
        this.isRequired = isRequired;
        this.result = result;
        this.image = image;
    }

    /**
     * The feature image, may be null.
     *
     * @see Result
     */
    public final Bitmap getImage() {
        return image;
    }

    /** The result of reading the feature data. */
    public final Result getResult() {
        return result;
    }

    /** If the feature is set as required. */
    public final boolean isRequired() {
        return isRequired;
    }

    /** The feature result types. */
    @Keep
    public enum Result {

        /** The feature read was successful. */
        PASSED,

        /** The feature read was not successful. */
        FAILED,

        /** The feature read was degraded. */
        DEGRADED;

        /**
         * Built once from values() when the class loads and shared by every getEntries call.
         */
        private static final EnumEntries<Result> ENTRIES = EnumEntriesSupport.enumEntries(values());

        public static EnumEntries<Result> getEntries() {
            return ENTRIES;
        }
    }
}
