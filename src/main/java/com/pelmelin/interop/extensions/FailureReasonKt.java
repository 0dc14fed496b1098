/*
 * Holds two parallel lists that pair camel-case failure names with FailureReason values by index,
 * so position i of failureReasonNames names position i of failureReasons. Index 7 pairs
 * tooManyRequestsError with TOO_MANY_REQUESTS, so a name cannot be derived mechanically from its
 * constant name. Adding a reason means inserting it at the same index in both lists.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.results.FailureReason;

import java.util.List;

public final class FailureReasonKt {
    /**
     * Camel-case names paired by position with failureReasons; the last two have no reason on this side.
     */
    public static final List failureReasonNames = CollectionUtils2.listOf(new String[]{"backgroundTimeout", "sessionExpired", "authorisationError", "serverSessionError", "sslError", "nfcAccessControlError", "connectionError", "tooManyRequestsError", "nfcError", "userCancelled", "cameraPermissionDenied", "noChip", "unsupportedDocument", "wrongDocumentType", "vizCaptureTimeout", "expiredSDK", "backNavigation"});
    /**
     * FailureReason values in the order of their names.
     */
    public static final List failureReasons = CollectionUtils2.listOf(new FailureReason[]{FailureReason.BACKGROUND_TIMEOUT, FailureReason.SESSION_EXPIRED, FailureReason.AUTHORISATION_ERROR, FailureReason.SERVER_SESSION_ERROR, FailureReason.SSL_ERROR, FailureReason.NFC_ACCESS_CONTROL_ERROR, FailureReason.CONNECTION_ERROR, FailureReason.TOO_MANY_REQUESTS, FailureReason.NFC_ERROR, FailureReason.USER_CANCELLED, FailureReason.CAMERA_PERMISSION_DENIED, FailureReason.NO_CHIP, FailureReason.UNSUPPORTED_DOCUMENT, FailureReason.WRONG_DOCUMENT_TYPE, FailureReason.VIZ_CAPTURE_TIMEOUT});
}
