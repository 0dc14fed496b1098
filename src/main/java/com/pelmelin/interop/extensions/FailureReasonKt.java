package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.results.FailureReason;

import java.util.List;

public final class FailureReasonKt {
    /**
     * Sixteen camelCase strings in a fixed order; sibling files pair such name lists with a value
     * list by position.
     */
    public static final List reasonNames = CollectionUtils2.listOf(new String[]{"backgroundTimeout", "sessionExpired", "authorisationError", "serverSessionError", "sslError", "nfcAccessControlError", "connectionError", "tooManyRequestsError", "nfcError", "userCancelled", "cameraPermissionDenied", "noChip", "unsupportedDocument", "expiredSDK", "backNavigation", "wrongDocumentType"});
    /**
     * Fourteen FailureReason values in a fixed order, kept separately from reasonNames.
     */
    public static final List reasons = CollectionUtils2.listOf(new FailureReason[]{FailureReason.BACKGROUND_TIMEOUT, FailureReason.SESSION_EXPIRED, FailureReason.AUTHORISATION_ERROR, FailureReason.SERVER_SESSION_ERROR, FailureReason.SSL_ERROR, FailureReason.NFC_ACCESS_CONTROL_ERROR, FailureReason.CONNECTION_ERROR, FailureReason.TOO_MANY_REQUESTS, FailureReason.NFC_ERROR, FailureReason.USER_CANCELLED, FailureReason.CAMERA_PERMISSION_DENIED, FailureReason.NO_CHIP, FailureReason.UNSUPPORTED_DOCUMENT, FailureReason.WRONG_DOCUMENT_TYPE});
}
