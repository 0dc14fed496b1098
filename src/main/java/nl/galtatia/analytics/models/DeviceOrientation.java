/*
 * Enumerates device orientation values for analytics: four screen rotations, the two flat
 * positions (face up and face down), and UNKNOWN. Each constant's Gson name equals its value.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum DeviceOrientation {

    @SerializedName("LANDSCAPE_LEFT")
    LANDSCAPE_LEFT("LANDSCAPE_LEFT"),

    @SerializedName("LANDSCAPE_RIGHT")
    LANDSCAPE_RIGHT("LANDSCAPE_RIGHT"),

    @SerializedName("PORTRAIT")
    PORTRAIT("PORTRAIT"),

    @SerializedName("PORTRAIT_UPSIDE_DOWN")
    PORTRAIT_UPSIDE_DOWN("PORTRAIT_UPSIDE_DOWN"),

    @SerializedName("FACE_UP")
    FACE_UP("FACE_UP"),

    @SerializedName("FACE_DOWN")
    FACE_DOWN("FACE_DOWN"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Declaration order, not rotation angle, sets the order of getEntries and ordinal(). The
     * serialized JSON uses names only.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    DeviceOrientation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
