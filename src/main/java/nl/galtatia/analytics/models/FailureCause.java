/*
 * Three failure causes, each serialized by Gson as the string in its @SerializedName, which is
 * identical to the constant name and to getValue(); @Keep holds the type through code shrinking.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum FailureCause {
    @SerializedName("CAMERA_PERMISSION_DENIED")
    CAMERA_PERMISSION_DENIED("CAMERA_PERMISSION_DENIED"),

    @SerializedName("VIZ_CAPTURE_TIMEOUT")
    VIZ_CAPTURE_TIMEOUT("VIZ_CAPTURE_TIMEOUT"),

    /**
     * Gson reads any string outside these three as null, not as EXCEPTION.
     */
    @SerializedName("EXCEPTION")
    EXCEPTION("EXCEPTION");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private FailureCause(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
