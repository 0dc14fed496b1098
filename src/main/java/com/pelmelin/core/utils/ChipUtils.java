/*
 * Wraps NFCLocationManager lookups for three answers: where the phone's NFC antenna is, how to
 * read a given document's chip, and whether that document has a supported chip. Each public lookup
 * checks its inputs first, and if the context, session or document info is null it hands the
 * matching default straight to the callback and stops. Otherwise it builds a manager from the
 * context and session and queries it, by EDL version when the document has one and by birth and
 * expiry dates otherwise. Library results are converted to this module's enums, except read
 * instructions, before the caller's callback sees them.
 */
package com.pelmelin.core.utils;

import kotlin.NoWhenBranchMatchedException;

import app.lifecycle2.DocNfcReadInstructionAdapter;
import app.lifecycle2.NFCChipSupportAdapter;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.results.NFCChipSupport;

import strings.StringHelper;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.nfclocation.DocNfcReadInstruction;
import nl.galtatia.nfclocation.NFCLocationManager;

@Keep
public final class ChipUtils {
    /**
     * Only instance; the constructor is private.
     */
    public static final ChipUtils INSTANCE = new ChipUtils();
    private static final String TAG = "ChipUtils";
    /**
     * Returned when a lookup cannot run; these three defaults are the only fallbacks, and the
     * getters below expose them so callers can compare a result with them.
     */
    private static final DeviceNFCLocation defaultDeviceNFCLocation = DeviceNFCLocation.BACK_TOP_MIDDLE;
    /**
     * The default instruction is the library's own constant, passed on unconverted.
     */
    private static final DocNfcReadInstruction defaultDocNfcReadInstruction = NFCLocationManager.DEFAULT_DOCUMENT_NFC_READ_INSTRUCTION;
    /**
     * UNKNOWN is also what convertNFCChipSupport returns for an unmatched unknown case, so a
     * caller cannot tell from the value alone whether the lookup ran.
     */
    private static final NFCChipSupport defaultNFCChipSupport = NFCChipSupport.UNKNOWN;
    public static final int $stable = 8;

    private ChipUtils() {
    }

    /**
     * Each public lookup returns void and hands its result only through one of these interfaces.
     */
    @Keep
    public interface DeviceNFCLocationResultCallback {
        void onResult(DeviceNFCLocation deviceNFCLocation);
    }

    @Keep
    public interface DocNfcReadInstructionResultCallback {
        void onResult(DocNfcReadInstruction docNfcReadInstruction);
    }

    @Keep
    public interface ResultCallback {
        void onResult(NFCChipSupport nfcChipSupport);
    }

    // Entry points used by the callback adapter classes.
    public static void deliverNFCChipSupportByDates(ResultCallback resultCallback, DocumentInfo documentInfo, nl.galtatia.mrtd.model.NFCChipSupport nfcChipSupport) {
        // The dates and EDL chip-support paths end in the same conversion, so the result does not
        // depend on which route answered.
        getNFCChipSupport$lambda$1(resultCallback, documentInfo, nfcChipSupport);
    }

    /**
     * Converts the library location to the local enum before passing it on. A library constant
     * with no case here throws NoWhenBranchMatchedException.
     */
    public static void deliverDeviceNFCLocation(DeviceNFCLocationResultCallback resultCallback, nl.galtatia.nfclocation.DeviceNFCLocation deviceNFCLocation) {
        getDeviceNFCLocation$lambda$0(resultCallback, deviceNFCLocation);
    }

    /**
     * The two instruction paths also forward identically; the instruction goes on exactly as the
     * library gave it.
     */
    public static void deliverDocNfcReadInstructionByDates(DocNfcReadInstructionResultCallback resultCallback, DocNfcReadInstruction docNfcReadInstruction) {
        getDocNfcReadInstruction$lambda$1(resultCallback, docNfcReadInstruction);
    }

    public static void deliverDocNfcReadInstructionByEdl(DocNfcReadInstructionResultCallback resultCallback, DocNfcReadInstruction docNfcReadInstruction) {
        getDocNfcReadInstruction$lambda$0(resultCallback, docNfcReadInstruction);
    }

    public static void deliverNFCChipSupportByEdl(ResultCallback resultCallback, DocumentInfo documentInfo, nl.galtatia.mrtd.model.NFCChipSupport nfcChipSupport) {
        getNFCChipSupport$lambda$0(resultCallback, documentInfo, nfcChipSupport);
    }

    /**
     * These getters return fixed values, since the fields are static final.
     */
    public final DeviceNFCLocation getDefaultDeviceNFCLocation() {
        return defaultDeviceNFCLocation;
    }

    public final DocNfcReadInstruction getDefaultDocNfcReadInstruction() {
        return defaultDocNfcReadInstruction;
    }

    public final NFCChipSupport getDefaultNFCChipSupport() {
        return defaultNFCChipSupport;
    }

    /**
     * Needs all three inputs; the null checks run in the order context, session, document info, so
     * the message names only the first null one.
     */
    public static void getDocNfcReadInstruction(Context context, ReadIDSession readIDSession, DocumentInfo documentInfo, DocNfcReadInstructionResultCallback resultCallback) {
        if (context == null || readIDSession == null || documentInfo == null) {
            if (context == null) {
                LogUtils.INSTANCE.w(TAG, "Returning default (DocNfcReadInstruction=§" + defaultDocNfcReadInstruction + "), because context is null!");
            } else if (readIDSession == null) {
                LogUtils.INSTANCE.w(TAG, "Returning default (DocNfcReadInstruction=§" + defaultDocNfcReadInstruction + "), because readIDSession is null!");
            } else {
                LogUtils.INSTANCE.w(TAG, "Returning default (DocNfcReadInstruction=§" + defaultDocNfcReadInstruction + "), because documentInfo is null!");
            }
            // On this path the callback runs before the method returns, with the library's default
            // instruction.
            resultCallback.onResult(defaultDocNfcReadInstruction);
            return;
        }
        NFCLocationManager nfcLocationManager = new NFCLocationManager(context, readIDSession);
        // A non-null EDL version picks the lookup by document code, issuing country and version;
        // otherwise the lookup uses dates of birth and expiry. The adapter's last argument differs
        // per branch, 0 for EDL and 1 for dates.
        if (documentInfo.getEDLVersion() != null) {
            nfcLocationManager.getDocNfcReadInstruction(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getEDLVersion(), new DocNfcReadInstructionAdapter(resultCallback, 0));
        } else {
            new NFCLocationManager(context, readIDSession).getDocNfcReadInstruction(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getDateOfBirth(), documentInfo.getDateOfExpiry(), new DocNfcReadInstructionAdapter(resultCallback, 1));
        }
    }

    private static final void getDocNfcReadInstruction$lambda$0(DocNfcReadInstructionResultCallback resultCallback, DocNfcReadInstruction docNfcReadInstruction) {
        resultCallback.onResult(docNfcReadInstruction);
    }

    private static final void getDocNfcReadInstruction$lambda$1(DocNfcReadInstructionResultCallback resultCallback, DocNfcReadInstruction docNfcReadInstruction) {
        resultCallback.onResult(docNfcReadInstruction);
    }

    public static void getNFCChipSupport(Context context, ReadIDSession readIDSession, DocumentInfo documentInfo, ResultCallback resultCallback) {
        // Starts from the default so the null path and its messages report UNKNOWN.
        NFCChipSupport nfcChipSupport = defaultNFCChipSupport;
        if (context == null || readIDSession == null || documentInfo == null) {
            if (context == null) {
                LogUtils.INSTANCE.w(TAG, "Returning NFCChipSupport." + nfcChipSupport + ", because context is null!");
            } else if (readIDSession == null) {
                LogUtils.INSTANCE.w(TAG, "Returning NFCChipSupport." + nfcChipSupport + ", because readIDSession is null!");
            } else {
                LogUtils.INSTANCE.w(TAG, "Returning NFCChipSupport." + nfcChipSupport + ", because documentInfo is null!");
            }
            resultCallback.onResult(nfcChipSupport);
            return;
        }
        NFCLocationManager nfcLocationManager = new NFCLocationManager(context, readIDSession);
        // Same choice of lookup as for read instructions; the adapter also keeps documentInfo,
        // which the conversion needs for the unknown case.
        if (documentInfo.getEDLVersion() != null) {
            nfcLocationManager.getDocNFCChipSupport(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getEDLVersion(), new NFCChipSupportAdapter(resultCallback, documentInfo, 0));
        } else {
            nfcLocationManager.getDocNFCChipSupport(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getDateOfBirth(), documentInfo.getDateOfExpiry(), new NFCChipSupportAdapter(resultCallback, documentInfo, 1));
        }
    }

    /**
     * Goes through INSTANCE because convertNFCChipSupport is an instance method and this one is
     * static.
     */
    private static final void getNFCChipSupport$lambda$0(ResultCallback resultCallback, DocumentInfo documentInfo, nl.galtatia.mrtd.model.NFCChipSupport nfcChipSupport) {
        resultCallback.onResult(INSTANCE.convertNFCChipSupport(nfcChipSupport, documentInfo));
    }

    private static final void getNFCChipSupport$lambda$1(ResultCallback resultCallback, DocumentInfo documentInfo, nl.galtatia.mrtd.model.NFCChipSupport nfcChipSupport) {
        resultCallback.onResult(INSTANCE.convertNFCChipSupport(nfcChipSupport, documentInfo));
    }

    /**
     * Maps the library's support value by name, except that UNKNOWN may be refined from the
     * document. A null value throws NullPointerException at the switch, and a constant without a
     * case throws NoWhenBranchMatchedException.
     */
    private final NFCChipSupport convertNFCChipSupport(nl.galtatia.mrtd.model.NFCChipSupport nfcChipSupport, DocumentInfo documentInfo) {
        switch (nfcChipSupport) {
            case SUPPORTED:
                return NFCChipSupport.SUPPORTED;
            case UNSUPPORTED:
                return NFCChipSupport.UNSUPPORTED;
            case NO_NFC_CHIP:
                return NFCChipSupport.NO_NFC_CHIP;
            case UNKNOWN:
                String documentCode = documentInfo.getDocumentCode();
                String issuingCountry = documentInfo.getIssuingCountry();
                // Turns unknown into no chip for code "D1" issued by "FRA" and for any code that
                // passes the startsWith check with "V"; && binds tighter than ||, so the country
                // test applies only to D1. Example: "D1" with "FRA" gives NO_NFC_CHIP, "D1" with
                // "DEU" gives UNKNOWN. A null code or country simply fails the equals tests.
                if ("D1".equals(documentCode) && "FRA".equals(issuingCountry) || StringHelper.startsWith(false, documentCode, "V")) {
                    return NFCChipSupport.NO_NFC_CHIP;
                }
                return defaultNFCChipSupport;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Needs only context and session; the device is identified by Build.MANUFACTURER and
     * Build.MODEL, not by any document.
     */
    public static void getDeviceNFCLocation(Context context, ReadIDSession readIDSession, DeviceNFCLocationResultCallback resultCallback) {
        if (context == null || readIDSession == null) {
            if (context == null) {
                LogUtils.INSTANCE.w(TAG, "Returning default (DeviceNFCLocation." + defaultDeviceNFCLocation + "), because context is null!");
            } else {
                LogUtils.INSTANCE.w(TAG, "Returning default (DeviceNFCLocation." + defaultDeviceNFCLocation + "), because readIDSession is null!");
            }
            resultCallback.onResult(defaultDeviceNFCLocation);
            return;
        }
        // The lambda casts the library's result to its DeviceNFCLocation type, so a value of
        // another type throws ClassCastException, then converts it through
        // deliverDeviceNFCLocation.
        new NFCLocationManager(context, readIDSession).getDeviceNFCLocation(Build.MANUFACTURER, Build.MODEL, location -> deliverDeviceNFCLocation(resultCallback, (nl.galtatia.nfclocation.DeviceNFCLocation) location));
    }

    /**
     * Converts before calling back, so callers see this module's DeviceNFCLocation and never the
     * library's.
     */
    private static final void getDeviceNFCLocation$lambda$0(DeviceNFCLocationResultCallback resultCallback, nl.galtatia.nfclocation.DeviceNFCLocation deviceNFCLocation) {
        resultCallback.onResult(INSTANCE.convertDeviceNFCLocation(deviceNFCLocation));
    }

    /**
     * Same-name mapping. A constant added to the library needs a case here and a matching constant
     * in DeviceNFCLocation, or it throws NoWhenBranchMatchedException.
     */
    private final DeviceNFCLocation convertDeviceNFCLocation(nl.galtatia.nfclocation.DeviceNFCLocation deviceNFCLocation) {
        switch (deviceNFCLocation) {
            case BACK_TOP_LEFT:
                return DeviceNFCLocation.BACK_TOP_LEFT;
            case BACK_TOP_MIDDLE:
                return DeviceNFCLocation.BACK_TOP_MIDDLE;
            case BACK_TOP_RIGHT:
                return DeviceNFCLocation.BACK_TOP_RIGHT;
            case BACK_ABOVE_MIDDLE_LEFT:
                return DeviceNFCLocation.BACK_ABOVE_MIDDLE_LEFT;
            case BACK_ABOVE_MIDDLE:
                return DeviceNFCLocation.BACK_ABOVE_MIDDLE;
            case BACK_ABOVE_MIDDLE_RIGHT:
                return DeviceNFCLocation.BACK_ABOVE_MIDDLE_RIGHT;
            case BACK_MIDDLE_LEFT:
                return DeviceNFCLocation.BACK_MIDDLE_LEFT;
            case BACK_MIDDLE:
                return DeviceNFCLocation.BACK_MIDDLE;
            case BACK_MIDDLE_RIGHT:
                return DeviceNFCLocation.BACK_MIDDLE_RIGHT;
            case BACK_BOTTOM_LEFT:
                return DeviceNFCLocation.BACK_BOTTOM_LEFT;
            case BACK_BOTTOM_MIDDLE:
                return DeviceNFCLocation.BACK_BOTTOM_MIDDLE;
            case BACK_BOTTOM_RIGHT:
                return DeviceNFCLocation.BACK_BOTTOM_RIGHT;
            case FRONT_TOP_LEFT:
                return DeviceNFCLocation.FRONT_TOP_LEFT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
