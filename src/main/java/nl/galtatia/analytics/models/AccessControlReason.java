package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

@Keep
public enum AccessControlReason {

    @FieldName("INSUFFICIENT_CREDENTIALS")
    INSUFFICIENT_CREDENTIALS("INSUFFICIENT_CREDENTIALS"),

    @FieldName("NOT_SUPPORTED")
    NOT_SUPPORTED("NOT_SUPPORTED"),

    @FieldName("PRESENCE_DETECTED")
    PRESENCE_DETECTED("PRESENCE_DETECTED"),

    @FieldName("READ_ERROR_CONFIG_FAILURE")
    READ_ERROR_CONFIG_FAILURE("READ_ERROR_CONFIG_FAILURE"),

    @FieldName("STORED_HASH_NOT_FOUND_FAILURE")
    STORED_HASH_NOT_FOUND_FAILURE("STORED_HASH_NOT_FOUND_FAILURE"),

    @FieldName("SUCCEEDED")
    SUCCEEDED("SUCCEEDED"),

    @FieldName("UNEXPECTED_EXCEPTION_FAILURE")
    UNEXPECTED_EXCEPTION_FAILURE("UNEXPECTED_EXCEPTION_FAILURE"),

    @FieldName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @FieldName("UNSUPPORTED_DIGEST_ALGORITHM_FAILURE")
    UNSUPPORTED_DIGEST_ALGORITHM_FAILURE("UNSUPPORTED_DIGEST_ALGORITHM_FAILURE"),

    @FieldName("UNSUPPORTED_KEY_TYPE_FAILURE")
    UNSUPPORTED_KEY_TYPE_FAILURE("UNSUPPORTED_KEY_TYPE_FAILURE"),

    @FieldName("UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE")
    UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE("UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE"),

    @FieldName("USING_ALTERNATIVE_CONTROL")
    USING_ALTERNATIVE_CONTROL("USING_ALTERNATIVE_CONTROL");

    /**
     * The constants are in alphabetical order, which is also the order of getEntries(). Keeping
     * that order when inserting keeps the two consistent.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    AccessControlReason(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
