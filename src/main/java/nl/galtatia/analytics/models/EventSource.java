/*
 * Lists three event sources, each tied to a dotted string that Gson reads and writes through
 * @SerializedName and that getValue returns.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum EventSource {
    /**
     * name() differs from the string here, so match stored text against getValue(), not name().
     */
    @SerializedName("ReadID.SDK.Base")
    ReadIDPeriodSDKPeriodBase("ReadID.SDK.Base"),
    @SerializedName("ReadID.SDK.UI")
    ReadIDPeriodSDKPeriodUI("ReadID.SDK.UI"),
    @SerializedName("ReadID.Server")
    ReadIDPeriodServer("ReadID.Server");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private EventSource(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
