/*
 * Causes a session can end with, from timeouts, server, connection, SSL and NFC errors to user
 * cancellation, denied camera permission and document problems; Failure carries one of these.
 */
package com.pelmelin.core.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum FailureReason {
    BACKGROUND_TIMEOUT,
    SESSION_EXPIRED,
    AUTHORISATION_ERROR,
    SERVER_SESSION_ERROR,
    SSL_ERROR,
    NFC_ACCESS_CONTROL_ERROR,
    CONNECTION_ERROR,
    NFC_ERROR,
    USER_CANCELLED,
    CAMERA_PERMISSION_DENIED,
    NO_CHIP,
    UNSUPPORTED_DOCUMENT,
    WRONG_DOCUMENT_TYPE,
    TOO_MANY_REQUESTS,
    VIZ_CAPTURE_TIMEOUT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
