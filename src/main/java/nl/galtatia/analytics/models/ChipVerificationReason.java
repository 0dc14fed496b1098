package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import serialization.FieldName;

import kotlin.enums.EnumEntries;

/**
 * READ_ERROR_CONFIG_FAILURE and READ_ERROR_CONFIGURATION_FAILURE are separate constants with
 * distinct wire strings. Merging them would change what is sent.
 */
@Keep
public enum ChipVerificationReason {

    @FieldName("ALL_HASHES_MATCH")
    ALL_HASHES_MATCH("ALL_HASHES_MATCH"),

    @FieldName("CERTIFICATE_EXPIRED")
    CERTIFICATE_EXPIRED("CERTIFICATE_EXPIRED"),

    @FieldName("COULD_NOT_BUILD_CHAIN_FAILURE")
    COULD_NOT_BUILD_CHAIN_FAILURE("COULD_NOT_BUILD_CHAIN_FAILURE"),

    @FieldName("FOUND_A_CHAIN_SUCCEEDED")
    FOUND_A_CHAIN_SUCCEEDED("FOUND_A_CHAIN_SUCCEEDED"),

    @FieldName("HASH_MISMATCH_FAILURE")
    HASH_MISMATCH_FAILURE("HASH_MISMATCH_FAILURE"),

    @FieldName("NOT_SUPPORTED")
    NOT_SUPPORTED("NOT_SUPPORTED"),

    @FieldName("NO_VERIFIER")
    NO_VERIFIER("NO_VERIFIER"),

    @FieldName("PRESENCE_DETECTED")
    PRESENCE_DETECTED("PRESENCE_DETECTED"),

    @FieldName("READ_ERROR_CONFIG_FAILURE")
    READ_ERROR_CONFIG_FAILURE("READ_ERROR_CONFIG_FAILURE"),

    @FieldName("READ_ERROR_SOD_FAILURE")
    READ_ERROR_SOD_FAILURE("READ_ERROR_SOD_FAILURE"),

    @FieldName("SIGNATURE_CHECKED")
    SIGNATURE_CHECKED("SIGNATURE_CHECKED"),

    @FieldName("SIGNATURE_FAILURE")
    SIGNATURE_FAILURE("SIGNATURE_FAILURE"),

    @FieldName("SUCCEEDED")
    SUCCEEDED("SUCCEEDED"),

    @FieldName("UNEXPECTED_EXCEPTION_FAILURE")
    UNEXPECTED_EXCEPTION_FAILURE("UNEXPECTED_EXCEPTION_FAILURE"),

    @FieldName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    /**
     * A second alphabetical run starts here after UNKNOWN. Reordering would change the ordinals
     * and the order of getEntries().
     */
    @FieldName("NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE")
    NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE("NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE"),

    @FieldName("NON_MATCH_ALERT")
    NON_MATCH_ALERT("NON_MATCH_ALERT"),

    @FieldName("READ_ERROR_CONFIGURATION_FAILURE")
    READ_ERROR_CONFIGURATION_FAILURE("READ_ERROR_CONFIGURATION_FAILURE"),

    @FieldName("STORED_HASH_NOT_FOUND_FAILURE")
    STORED_HASH_NOT_FOUND_FAILURE("STORED_HASH_NOT_FOUND_FAILURE"),

    @FieldName("UNSUPPORTED_DIGEST_ALGORITHM_FAILURE")
    UNSUPPORTED_DIGEST_ALGORITHM_FAILURE("UNSUPPORTED_DIGEST_ALGORITHM_FAILURE"),

    @FieldName("UNSUPPORTED_KEY_TYPE_FAILURE")
    UNSUPPORTED_KEY_TYPE_FAILURE("UNSUPPORTED_KEY_TYPE_FAILURE"),

    @FieldName("UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE")
    UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE("UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE");

    /**
     * Built once from values(), so the entries follow declaration order, with both alphabetical
     * runs one after the other.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String value;

    ChipVerificationReason(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
