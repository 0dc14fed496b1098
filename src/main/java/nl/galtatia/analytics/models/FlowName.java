package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * Seven flow names, each used verbatim as its string. The NFCWithVIZ prefix starts three of them,
 * so matching getValue() by prefix would hit all three.
 */
@Keep
public enum FlowName {
    @FieldName("VIZOnlyOnePageFlow")
    VIZOnlyOnePageFlow("VIZOnlyOnePageFlow"),

    @FieldName("VIZOnlyBothSidesFlow")
    VIZOnlyBothSidesFlow("VIZOnlyBothSidesFlow"),

    @FieldName("NFCWithAccessControlFlow")
    NFCWithAccessControlFlow("NFCWithAccessControlFlow"),

    @FieldName("NFCOnlyFlow")
    NFCOnlyFlow("NFCOnlyFlow"),

    @FieldName("NFCWithVIZFlow")
    NFCWithVIZFlow("NFCWithVIZFlow"),

    @FieldName("NFCWithVIZBothSidesFlow")
    NFCWithVIZBothSidesFlow("NFCWithVIZBothSidesFlow"),

    @FieldName("NFCWithVIZFallbackFlow")
    NFCWithVIZFallbackFlow("NFCWithVIZFallbackFlow");

    private final String value;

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
