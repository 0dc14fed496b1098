/*
 * Enumerates the reasons reported with a chip verification result. They cover hash and signature
 * checks and chain building; read, configuration, algorithm and trust anchor failures; and
 * success, unknown and not-supported cases. Each of the twenty-two constants serializes through
 * Gson under a name equal to its value.
 */
package nl.galtatia.analytics.models;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

@Keep
public enum ChipVerificationReason {

    @SerializedName("ALL_HASHES_MATCH")
    ALL_HASHES_MATCH("ALL_HASHES_MATCH"),

    @SerializedName("CERTIFICATE_EXPIRED")
    CERTIFICATE_EXPIRED("CERTIFICATE_EXPIRED"),

    @SerializedName("COULD_NOT_BUILD_CHAIN_FAILURE")
    COULD_NOT_BUILD_CHAIN_FAILURE("COULD_NOT_BUILD_CHAIN_FAILURE"),

    @SerializedName("FOUND_A_CHAIN_SUCCEEDED")
    FOUND_A_CHAIN_SUCCEEDED("FOUND_A_CHAIN_SUCCEEDED"),

    @SerializedName("HASH_MISMATCH_FAILURE")
    HASH_MISMATCH_FAILURE("HASH_MISMATCH_FAILURE"),

    @SerializedName("NOT_SUPPORTED")
    NOT_SUPPORTED("NOT_SUPPORTED"),

    @SerializedName("NO_VERIFIER")
    NO_VERIFIER("NO_VERIFIER"),

    @SerializedName("PRESENCE_DETECTED")
    PRESENCE_DETECTED("PRESENCE_DETECTED"),

    @SerializedName("READ_ERROR_CONFIG_FAILURE")
    READ_ERROR_CONFIG_FAILURE("READ_ERROR_CONFIG_FAILURE"),

    @SerializedName("READ_ERROR_SOD_FAILURE")
    READ_ERROR_SOD_FAILURE("READ_ERROR_SOD_FAILURE"),

    @SerializedName("SIGNATURE_CHECKED")
    SIGNATURE_CHECKED("SIGNATURE_CHECKED"),

    @SerializedName("SIGNATURE_FAILURE")
    SIGNATURE_FAILURE("SIGNATURE_FAILURE"),

    @SerializedName("SUCCEEDED")
    SUCCEEDED("SUCCEEDED"),

    @SerializedName("UNEXPECTED_EXCEPTION_FAILURE")
    UNEXPECTED_EXCEPTION_FAILURE("UNEXPECTED_EXCEPTION_FAILURE"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    /**
     * Ordinals follow declaration order, so inserting a constant above this point shifts every
     * later ordinal. The Gson form uses names only and is unaffected.
     */
    @SerializedName("NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE")
    NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE("NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE"),

    @SerializedName("NON_MATCH_ALERT")
    NON_MATCH_ALERT("NON_MATCH_ALERT"),

    /**
     * This constant and READ_ERROR_CONFIG_FAILURE above are distinct values with distinct wire
     * strings, and Gson maps each JSON string only to its own constant.
     */
    @SerializedName("READ_ERROR_CONFIGURATION_FAILURE")
    READ_ERROR_CONFIGURATION_FAILURE("READ_ERROR_CONFIGURATION_FAILURE"),

    /**
     * Several names here, such as this one and the unsupported algorithm failures, also exist in
     * AccessControlReason. The two enums are separate types, so a constant of one is never equal
     * to a constant of the other.
     */
    @SerializedName("STORED_HASH_NOT_FOUND_FAILURE")
    STORED_HASH_NOT_FOUND_FAILURE("STORED_HASH_NOT_FOUND_FAILURE"),

    @SerializedName("UNSUPPORTED_DIGEST_ALGORITHM_FAILURE")
    UNSUPPORTED_DIGEST_ALGORITHM_FAILURE("UNSUPPORTED_DIGEST_ALGORITHM_FAILURE"),

    @SerializedName("UNSUPPORTED_KEY_TYPE_FAILURE")
    UNSUPPORTED_KEY_TYPE_FAILURE("UNSUPPORTED_KEY_TYPE_FAILURE"),

    @SerializedName("UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE")
    UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE("UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE");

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
