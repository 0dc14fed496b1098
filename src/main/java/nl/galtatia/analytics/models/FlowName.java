/*
 * Names seven flows, each serialized by Gson as a string equal to both its constant name and
 * getValue(), so name() and getValue() agree for every constant.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum FlowName {
    @SerializedName("VIZOnlyOnePageFlow")
    VIZOnlyOnePageFlow("VIZOnlyOnePageFlow"),

    @SerializedName("VIZOnlyBothSidesFlow")
    VIZOnlyBothSidesFlow("VIZOnlyBothSidesFlow"),

    @SerializedName("NFCWithAccessControlFlow")
    NFCWithAccessControlFlow("NFCWithAccessControlFlow"),

    @SerializedName("NFCOnlyFlow")
    NFCOnlyFlow("NFCOnlyFlow"),

    @SerializedName("NFCWithVIZFlow")
    NFCWithVIZFlow("NFCWithVIZFlow"),

    @SerializedName("NFCWithVIZBothSidesFlow")
    NFCWithVIZBothSidesFlow("NFCWithVIZBothSidesFlow"),

    @SerializedName("NFCWithVIZFallbackFlow")
    NFCWithVIZFallbackFlow("NFCWithVIZFallbackFlow");

    private final String value;

    /**
     * Created once from values() when the class initializes and returned unchanged by getEntries,
     * it lists the seven flows in declaration order, from VIZOnlyOnePageFlow at index 0 to
     * NFCWithVIZFallbackFlow at index 6.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private FlowName(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
