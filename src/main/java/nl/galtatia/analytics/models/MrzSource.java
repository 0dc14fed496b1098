/*
 * Two sources, MRZ and QR, each carried through Gson as its own name string and exposed by
 * getValue().
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum MrzSource {
    @SerializedName("MRZ")
    MRZ("MRZ"),

    @SerializedName("QR")
    QR("QR");

    private final String value;

    /**
     * Created once at class init and shared; getEntries returns it with MRZ first and QR second.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private MrzSource(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
