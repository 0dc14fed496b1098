package com.pelmelin.mrz.results;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.NFCAccessKey;
import com.pelmelin.core.results.BaseResult;
import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.core.results.NFCChipSupport;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.ocr.engine.mrz.MRZData;

/**
 * Class used to store the result of a VIZ scan of a document.
 *
 * @see CaptureResult
 */
@Keep
public final class VIZResult extends BaseResult {

    /**
     * Every field is final and stored without checks. Each getter returns its constructor argument
     * unchanged, null included.
     */
    private final MRZData mrzData;
    private final CaptureResult frontCaptureResult;
    private final CaptureResult backCaptureResult;
    private final NFCAccessKey nfcAccessKey;
    private final DocumentInfo documentInfo;
    private final NFCChipSupport nfcChipSupport;
    private final DocumentNFCLocation documentNFCLocation;
    private final DeviceNFCLocation deviceNFCLocation;

    /**
     * The front and back capture results share one type, so swapping them at a call site still
     * compiles. Keep the argument order matched to the field names.
     */
    public VIZResult(
            ReadIDSession session,
            MRZData mrzData,
            CaptureResult frontCaptureResult,
            CaptureResult backCaptureResult,
            NFCAccessKey nfcAccessKey,
            DocumentInfo documentInfo,
            NFCChipSupport nfcChipSupport,
            DocumentNFCLocation documentNFCLocation,
            DeviceNFCLocation deviceNFCLocation) {

        // The session goes only to BaseResult. Java requires this call before any field is
        // assigned.
        super(session);

        this.mrzData = mrzData;
        this.frontCaptureResult = frontCaptureResult;
        this.backCaptureResult = backCaptureResult;
        this.nfcAccessKey = nfcAccessKey;
        this.documentInfo = documentInfo;
        this.nfcChipSupport = nfcChipSupport;
        this.documentNFCLocation = documentNFCLocation;
        this.deviceNFCLocation = deviceNFCLocation;
    }

    /**
     * The data extracted from the document MRZ.
     *
     * @see MRZData
     */
    public final MRZData getMRZData() {
        return mrzData;
    }

    /**
     * The scan results of the front of the scanned document.
     *
     * @see CaptureResult
     */
    public final CaptureResult getFrontCaptureResult() {
        // Only the front and back slots exist, so a result holds at most two captures.
        return frontCaptureResult;
    }

    /**
     * The scan results of the back of the scanned document.
     *
     * @see CaptureResult
     */
    public final CaptureResult getBackCaptureResult() {
        return backCaptureResult;
    }

    /**
     * The NFC access key used to read NFC data from the document.
     *
     * @see NFCAccessKey
     */
    public final NFCAccessKey getNFCAccessKey() {
        return nfcAccessKey;
    }

    /**
     * The document information.
     *
     * @see DocumentInfo
     */
    public final DocumentInfo getDocumentInfo() {
        return documentInfo;
    }

    /**
     * The support for NFC chip reading.
     *
     * @see NFCChipSupport
     */
    public final NFCChipSupport getNFCChipSupport() {
        return nfcChipSupport;
    }

    /**
     * The NFC location of the device.
     *
     * @see DeviceNFCLocation
     */
    public final DeviceNFCLocation getDeviceNFCLocation() {
        return deviceNFCLocation;
    }

    /**
     * The NFC chip location of the document.
     *
     * @see DocumentNFCLocation
     */
    public final DocumentNFCLocation getDocumentNFCLocation() {
        return documentNFCLocation;
    }
}
