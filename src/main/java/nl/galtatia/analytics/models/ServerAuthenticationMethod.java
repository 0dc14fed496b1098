/*
 * Two server authentication methods, STATIC and OAUTH2, each written and read by Gson as the
 * string equal to its constant name.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum ServerAuthenticationMethod {
    @SerializedName("STATIC")
    STATIC("STATIC"),

    /**
     * OAUTH2 is at ordinal 1 and is the last entry; adding a method after it keeps STATIC at 0.
     */
    @SerializedName("OAUTH2")
    OAUTH2("OAUTH2");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    private ServerAuthenticationMethod(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
