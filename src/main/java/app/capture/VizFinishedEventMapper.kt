/*
 * Builds the analytics event that reports how one document page capture ended. The class is used
 * as a function: its constructor holds everything known about the capture, and invoke adds the
 * session event data passed in. invoke reads the frames recorded in the capture session, the
 * capture result and the page configuration. It converts library enums to analytics enums, hashes
 * the document number with the stored correlation salt, and parses the machine readable zone again
 * to get statistics for each field. It then places the assembled capture in the front, back or
 * custom slot that matches the configured page type. The application context comes from
 * VizAnalyticsHolder, so that holder must be set before invoke runs.
 */
package app.capture

import camerax.support.VizAnalyticsHolder
import android.content.Context
import scoring.MrzScoreExtractor
import mrzsource.MrzSource as MachineReadableZoneSource
import java.util.ArrayList
import java.util.Locale
import nl.galtatia.analytics.AnalyticsManager
import nl.galtatia.analytics.ReadIDCorrelationIdRepository
import nl.galtatia.analytics.models.CaptureMode
import nl.galtatia.analytics.models.CaptureTrace
import nl.galtatia.analytics.models.Completion
import nl.galtatia.analytics.models.ComputeFramework
import nl.galtatia.analytics.models.DeviceOrientation
import nl.galtatia.analytics.models.Dimensions
import nl.galtatia.analytics.models.GenderType
import nl.galtatia.analytics.models.Mrz
import nl.galtatia.analytics.models.MrzDocumentType
import nl.galtatia.analytics.models.MrzSource
import nl.galtatia.analytics.models.OcrResult
import nl.galtatia.analytics.models.QualityCriteria
import nl.galtatia.analytics.models.QualityCriterionResult
import nl.galtatia.analytics.models.VizCapture
import nl.galtatia.analytics.models.VizCaptureCustom
import nl.galtatia.analytics.models.VizCaptureDeviceOrientation
import nl.galtatia.analytics.models.VizCaptureResult
import nl.galtatia.analytics.models.VizFeatures
import nl.galtatia.analytics.models.VizFinishedData
import nl.galtatia.analytics.models.VizFinishedDataViz
import nl.galtatia.analytics.models.VizFinishedEvent
import nl.galtatia.analytics.utils.AnalyticsUtils
import nl.galtatia.analytics.utils.ReadIDOrientationHelper
import nl.galtatia.mrtd.model.Features
import nl.galtatia.mrtd.model.QualityCriterion
import nl.galtatia.ocr.engine.mrz.AllDataFactory
import nl.galtatia.ocr.engine.mrz.MRZData
import nl.galtatia.ocr.engine.mrz.MachineReadableZone
import nl.galtatia.ocr.engine.mrz.StringMachineReadableZone
import nl.galtatia.ocr.engine.mrz.cnis.CNISData
import nl.galtatia.ocr.engine.mrz.edl.EDLData
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData
import nl.galtatia.ocr.engine.mrz.icao.MRVAData
import nl.galtatia.ocr.engine.mrz.icao.MRVBData
import nl.galtatia.ocr.engine.mrz.icao.TD1Data
import nl.galtatia.ocr.engine.mrz.icao.TD1DataFactory
import nl.galtatia.ocr.engine.mrz.icao.TD2Data
import nl.galtatia.ocr.engine.mrz.icao.TD3Data
import nl.galtatia.ocr.engine.mrz.icao.TDData
import nl.galtatia.ocr.vizcapture.api.CaptureCompletion
import nl.galtatia.ocr.vizcapture.api.CaptureResult
import nl.galtatia.ocr.vizcapture.api.MRZValidation
import nl.galtatia.ocr.vizcapture.api.MRZValidator
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration
import nl.galtatia.ocr.vizcapture.api.PageType
import nl.galtatia.ocr.vizcapture.api.QRCodeResult
import tracelog.TraceLogBuilder
import mrz.layout.MrzResult
import analytics.CaptureSession
import analytics.FrameEvent as CaptureFrame

/**
 * Maps the VIZ Module internal models to analytics models.
 */
internal class VizFinishedEventMapper(
    val pageCaptureConfiguration: PageCaptureConfiguration,
    val captureCompletion: CaptureCompletion,
    val captureTime: Long?,
    val captureSession: CaptureSession?,
    val captureResult: CaptureResult?,
    val processingTime: Long?,
    val useVulkan: Boolean,
    val rotation: Int?,
    val correlationId: String?,
    val skipOcr: Boolean,
    val scaleFactor: Float) : (AnalyticsManager.SessionEventData) -> VizFinishedEvent {

    /**
     * A null captureSession or captureResult does not fail the mapping; it leaves every field
     * derived from it null, and the event is still returned.
     */
    override fun invoke(inData: AnalyticsManager.SessionEventData): VizFinishedEvent {
        val context: Context = VizAnalyticsHolder.applicationContext
        // The frame list is copied while holding the lock on session.frames. Frames added by
        // another thread during the mapping therefore cannot change the snapshot that the
        // statistics, the frame count and the trace log are built from.
        val captureTrace: CaptureTrace? = captureSession?.let { session ->
            val frameList: List<CaptureFrame> = synchronized(session.frames) { ArrayList(session.frames) }
            // Statistics are taken from the last captured frame
            val finalFrame: CaptureFrame? = frameList.findLast { f: CaptureFrame -> f.processed }
            // If no frame has processed set, finalFrame is null and every value from here down to
            // manualFocusDistance is null. The trace is still built, with those fields empty.
            val sensitiveSize: Float? = finalFrame?.analysis?.battery?.level?.toFloat()
            val hasSensitiveSize: Boolean? = finalFrame?.analysis?.battery?.powerSaving
            val opticalResolution: Int? = finalFrame?.analysis?.faceCount
            val exposure: Float? = finalFrame?.analysis?.glareScore
            val deltaEV100: Int? = finalFrame?.analysis?.qrCodeCount
            val whiteBalance: Int? = finalFrame?.analysis?.sharpnessScore
            val manualFocusDistance: Float? = finalFrame?.analysis?.secondarySharpnessScore
            // The arguments are positional, so their order must follow the CaptureTrace
            // constructor exactly. The frame count is the size of the snapshot, and the last
            // argument is the trace log built from the session data and the same snapshot, encoded
            // as Base64.
            CaptureTrace(
                    CaptureSession.averageProcessingTime(frameList),
                    sensitiveSize,
                    hasSensitiveSize,
                    session.documentDetected.time,
                    opticalResolution,
                    session.faceImageDetected.time,
                    session.fingerDetected.time,
                    session.frameSelectionDelay,
                    session.glareDetected.time,
                    exposure,
                    session.maxFaceCount.count.toFloat(),
                    session.maxQRCodeCount.count.toFloat(),
                    session.mrzDetected.time,
                    session.mrzValid.time,
                    session.multipleFacesDetected.time,
                    session.multipleQRCodesDetected.time,
                    session.data.previewSize?.let { Dimensions(it.width, it.height) },
                    deltaEV100,
                    session.qrDetected.time,
                    session.qrValid.time,
                    frameList.size,
                    session.sharpDocument.time,
                    whiteBalance?.toFloat(),
                    manualFocusDistance,
                    session.torchTiming.isOn,
                    session.torchTiming.time,
                    AnalyticsUtils.toBase64String(TraceLogBuilder(session.data, frameList).build().toByteArray()))
        }
        // This when has no else branch, so adding a value to CaptureCompletion stops compilation
        // until it is mapped here.
        val completion: Completion = when (captureCompletion) {
            CaptureCompletion.SUCCESS -> Completion.SUCCESS
            CaptureCompletion.CANCELLED -> Completion.CANCELLED
            CaptureCompletion.FAILURE -> Completion.FAILURE
        }
        val computeFramework: ComputeFramework =
                if (useVulkan) ComputeFramework.VULKAN else ComputeFramework.RENDERSCRIPT
        // rotation is passed on even when it is null; the helper decides what a null rotation
        // means.
        val physicalDeviceOrientation: DeviceOrientation =
                ReadIDOrientationHelper.getPhysicalDeviceOrientation(context, rotation)
        val screenDeviceOrientation: DeviceOrientation =
                ReadIDOrientationHelper.getScreenDeviceOrientation(context)
        val deviceOrientation = VizCaptureDeviceOrientation(physicalDeviceOrientation, screenDeviceOrientation)
        // The mapping is exhaustive, like the completion mapping, and stays null when there is no
        // result or no capture mode.
        val captureMode: CaptureMode? = captureResult?.captureMode?.let {
            when (it) {
                nl.galtatia.mrtd.model.CaptureMode.AUTOMATIC -> CaptureMode.AUTOMATIC
                nl.galtatia.mrtd.model.CaptureMode.AUTOMATIC_DEGRADED -> CaptureMode.AUTOMATIC_DEGRADED
                nl.galtatia.mrtd.model.CaptureMode.MANUAL -> CaptureMode.MANUAL
            }
        }
        val documentDimensions: Dimensions? =
                captureResult?.documentImage?.let { Dimensions(it.width, it.height) }
        val documentCapturedAfter: Long? = captureResult?.documentCapturedAfter
        // The document number and issuing country are chosen by the kind of parsed MRZ data.
        // EDLFraData is tested before EDLData because it is a subtype of it, so that variant uses
        // its own fields instead of slicing discretionary data. Any other data kind leaves both
        // values null.
        val hashedDocumentNumber: String? = captureResult?.mrzData?.let { mrzData: MRZData ->
            var documentNumber: String? = null
            var issuingCountry: String? = null
            when (mrzData) {
                is TDData -> {
                    documentNumber = mrzData.documentNumber
                    issuingCountry = mrzData.issuingCountry
                }
                is CNISData -> {
                    documentNumber = mrzData.documentNumber
                    issuingCountry = mrzData.issuingCountry
                }
                is EDLFraData -> {
                    documentNumber = mrzData.documentNumber
                    issuingCountry = mrzData.issuingCountry
                }
                is EDLData -> {
                    // For this kind, both values are cut out of the discretionary data instead of
                    // being read from dedicated fields.
                    val discretionaryData: String = mrzData.discretionaryData
                    // The slices need more than 14 characters. For a 15-character string, indices
                    // 4 to 13 (ten characters) become the document number and indices 0 to 2 the
                    // country; the characters at index 3 and from index 14 on are ignored. Shorter
                    // strings leave both values null, so no hash is produced.
                    if (discretionaryData.length > 14) {
                        documentNumber = discretionaryData.substring(4, 14)
                        issuingCountry = discretionaryData.substring(0, 3)
                    }
                }
            }
            val correlationIdRepository = ReadIDCorrelationIdRepository(context)
            // The hash input is "number,country" salted with the salt of the stored correlation
            // id. If either part is missing, the hashed document number is reported as null.
            if (documentNumber != null && issuingCountry != null) {
                AnalyticsUtils.hashWithSalt(
                        "$documentNumber,$issuingCountry",
                        correlationIdRepository.getCorrelationId().salt)
            } else {
                null
            }
        }
        val features: Features? = captureResult?.features
        // Only the result name of each feature is reported, as text: face image, MRZ, then QR
        // code.
        val vizFeatures: VizFeatures? = if (features != null) {
            VizFeatures(
                    features.faceImage.result.name,
                    features.mrz.result.name,
                    features.qrCode.result.name)
        } else {
            null
        }
        val documentDataSizeBytes: Int? = captureResult?.documentImage?.byteCount
        val fullResAttempts: Int? = captureResult?.numberOfFullResAttempts
        // OCR details are left out entirely when skipOcr is set or there is no capture result.
        val ocrResult: OcrResult? = if (!skipOcr && captureResult != null) {
            val qrCodeResult: QRCodeResult? = captureResult.qrCodeResult
            val qrCodeValue: String? = qrCodeResult?.value
            val mrzValidator: MRZValidator? =
                    captureResult.pageCaptureConfiguration?.mrzValidator
            // A valid MRZ from the QR code takes precedence over the scanned one
            val machineReadableZone: MachineReadableZone? = if (qrCodeValue != null) {
                val qrCodeMrz: MachineReadableZone = StringMachineReadableZone(
                        qrCodeValue,
                        MachineReadableZoneSource.QR)
                if (mrzValidator?.isValid(qrCodeMrz, MRZValidation.FULL)
                        ?: MRZValidator.ICAO.isValid(qrCodeMrz, MRZValidation.FULL)) {
                    // The chosen zone is marked with source QR, which later sets the reported MRZ
                    // source to QR.
                    StringMachineReadableZone(
                            qrCodeValue,
                            MachineReadableZoneSource.QR)
                } else {
                    captureResult.machineReadableZone
                }
            } else {
                captureResult.machineReadableZone
            }
            // With no usable zone from either source, the whole OCR section is null.
            if (machineReadableZone != null) {
                // Scores and optional MRZ fields are extracted only when the zone is an MrzResult.
                // Otherwise both stay null, and the field list falls back to an empty list when
                // OcrResult is built.
                val mrzResult: MrzResult? = if (machineReadableZone is MrzResult) machineReadableZone else null
                val (optionalMRZFields, symbol) = if (mrzResult != null) {
                    MrzScoreExtractor.extract(mrzResult)
                } else {
                    Pair(null, null)
                }
                val allDataFactory = AllDataFactory()
                // The block runs inside run so that the inner branches can give up with return@run
                // null. That makes only mrz null, while the source, symbol and validator are still
                // reported.
                val mrz: Mrz? = run {
                    val type: MrzDocumentType
                    var hasSameNationality: Boolean? = null
                    var nationality: String? = null
                    var gender: String? = null
                    var optionalData: String? = null
                    var optionalData2: String? = null
                    var lastName: String? = null
                    var firstName: String? = null
                    var dateOfBirth: String? = null
                    var dateOfExpiry: String? = null
                    var documentCode: String? = null
                    var category: String? = null
                    var issuingCountry: String? = null
                    // When the factory cannot parse the zone, the type is CUSTOM and every field
                    // stays null. The gender is then reported as NOT_PRESENT, and only the line
                    // count and line width carry information.
                    if (allDataFactory.canCreate(machineReadableZone)) {
                        when (val data: MRZData? = allDataFactory.create(machineReadableZone)) {
                            is TDData -> {
                                dateOfBirth = data.dateOfBirth
                                dateOfExpiry = data.dateOfExpiry
                                documentCode = data.documentCode
                                // A TDData subtype not listed here drops the whole Mrz record, not
                                // just its type.
                                type = when (data) {
                                    is TD1Data -> MrzDocumentType.TD1
                                    is TD2Data -> MrzDocumentType.TD2
                                    is TD3Data -> MrzDocumentType.TD3
                                    is MRVAData -> MrzDocumentType.MRV_A
                                    is MRVBData -> MrzDocumentType.MRV_B
                                    else -> return@run null
                                }
                                gender = data.gender
                                issuingCountry = data.issuingCountry
                                // This stays null for every type except TD data, because only TD
                                // data has both an issuing country and a nationality to compare.
                                hasSameNationality = data.issuingCountry == data.nationality
                                nationality = data.nationality
                                optionalData = data.optionalData
                                // optionalData2 exists only for TD1; the other TD types report it
                                // as null.
                                optionalData2 = (data as? TD1Data)?.optionalData2
                                lastName = data.lastName
                                firstName = data.firstName
                            }
                            is CNISData -> {
                                dateOfBirth = data.dateOfBirth
                                documentCode = data.documentCode
                                type = MrzDocumentType.CNIS
                                gender = data.gender
                                issuingCountry = data.issuingCountry
                                lastName = data.lastName
                                firstName = data.firstName
                            }
                            is EDLData -> {
                                documentCode = data.documentCode
                                type = MrzDocumentType.EDL
                                // The EDL fields are sliced from the raw first line, which must
                                // have at least six characters. If lines[0] is "ABCDEFG", the
                                // issuing country is "CDE" and the category is "F". The EDLFraData
                                // variant reports no category.
                                category = if (data is EDLFraData) null else machineReadableZone.lines[0].substring(5, 6)
                                issuingCountry = machineReadableZone.lines[0].substring(2, 5)
                            }
                            else -> return@run null
                        }
                    } else {
                        type = MrzDocumentType.CUSTOM
                    }
                    // The arguments are positional and must follow the Mrz constructor. The date
                    // of birth is reduced to its first two characters, or null when absent, and
                    // names, nationality and optional data go through getFieldInfo with the flags
                    // shown.
                    Mrz(
                            dateOfExpiry,
                            documentCode,
                            type,
                            category,
                            when (gender?.uppercase(Locale.ROOT)) {
                                // The gender is upper-cased with Locale.ROOT, so the result does
                                // not depend on the device locale. For example, "m" counts as
                                // SPECIFIED, "x" as UNSPECIFIED and "Q" as NONSTANDARD.
                                null -> GenderType.NOT_PRESENT
                                "M", "F" -> GenderType.SPECIFIED
                                "X", "<" -> GenderType.UNSPECIFIED
                                else -> GenderType.NONSTANDARD
                            },
                            issuingCountry,
                            hasSameNationality,
                            machineReadableZone.lineCount,
                            machineReadableZone.lineWidth,
                            AnalyticsUtils.getFieldInfo(nationality, true, true),
                            AnalyticsUtils.getFieldInfo(optionalData, true, true),
                            AnalyticsUtils.getFieldInfo(optionalData2, true, true),
                            AnalyticsUtils.getFieldInfo(lastName, true),
                            AnalyticsUtils.getFieldInfo(firstName, true),
                            dateOfBirth?.substring(0, 2))
                }
                // The zone source is mapped exhaustively; a new source value would stop
                // compilation here.
                val mrzSource: MrzSource = when (machineReadableZone.source) {
                    MachineReadableZoneSource.MRZ -> MrzSource.MRZ
                    MachineReadableZoneSource.QR -> MrzSource.QR
                }
                // The custom validator is read only when the zone also parses as TD1; for every
                // other layout it is null.
                val tD1DataFactory = TD1DataFactory()
                OcrResult(
                        mrz,
                        mrzSource,
                        symbol,
                        if (tD1DataFactory.canCreate(machineReadableZone)) tD1DataFactory.create(machineReadableZone).customValidator else null,
                        optionalMRZFields ?: emptyList())
            } else {
                null
            }
        } else {
            null
        }
        val description: String? = pageCaptureConfiguration.description
        // The three criteria are passed in the order no glare, no finger, sharp image. Each one
        // maps its four possible results one to one, so a new result value would stop compilation.
        val qualityCriteria: QualityCriteria? = captureResult?.qualityCriteria?.let {
            QualityCriteria(
                nl.galtatia.analytics.models.QualityCriterion(
                    when (it.noGlare.result) {
                        QualityCriterion.Result.PASSED -> QualityCriterionResult.PASSED
                        QualityCriterion.Result.FAILED -> QualityCriterionResult.FAILED
                        QualityCriterion.Result.DEGRADED -> QualityCriterionResult.DEGRADED
                        QualityCriterion.Result.DISABLED -> QualityCriterionResult.DISABLED
                    }
                ),
                nl.galtatia.analytics.models.QualityCriterion(
                    when (it.noFinger.result) {
                        QualityCriterion.Result.PASSED -> QualityCriterionResult.PASSED
                        QualityCriterion.Result.FAILED -> QualityCriterionResult.FAILED
                        QualityCriterion.Result.DEGRADED -> QualityCriterionResult.DEGRADED
                        QualityCriterion.Result.DISABLED -> QualityCriterionResult.DISABLED
                    }
                ),
                nl.galtatia.analytics.models.QualityCriterion(
                    when (it.sharpImage.result) {
                        QualityCriterion.Result.PASSED -> QualityCriterionResult.PASSED
                        QualityCriterion.Result.FAILED -> QualityCriterionResult.FAILED
                        QualityCriterion.Result.DEGRADED -> QualityCriterionResult.DEGRADED
                        QualityCriterion.Result.DISABLED -> QualityCriterionResult.DISABLED
                    }
                )
            )
        }
        // Positional arguments fill the leading fields, and the named ones place the attempt
        // count, the OCR section, the configuration description and the quality criteria.
        val vizCaptureResult = VizCaptureResult(
                captureMode,
                documentDimensions,
                documentCapturedAfter,
                hashedDocumentNumber,
                processingTime,
                vizFeatures,
                documentDataSizeBytes,
                fullResAttempts = fullResAttempts,
                machineReadableZone = ocrResult,
                version = description,
                qualityCriteria = qualityCriteria)
        // The named parameters take scaleFactor and correlationId exactly as given to the
        // constructor.
        val data = VizCapture(
                captureTime,
                captureTrace,
                completion,
                computeFramework,
                deviceOrientation,
                ocrConfidenceThreshold = scaleFactor,
                ocrModelVersion = correlationId,
                result = vizCaptureResult)
        // At most one of front and back holds the capture. A CUSTOM page reports only its
        // completion through VizCaptureCustom, and any other page type leaves all three slots
        // null.
        val front: VizCapture? = if (pageCaptureConfiguration.pageType == PageType.FRONT) data else null
        val back: VizCapture? = if (pageCaptureConfiguration.pageType == PageType.BACK) data else null
        val custom = VizCaptureCustom(data.completion)
        return VizFinishedEvent(
                inData,
                VizFinishedData(
                        VizFinishedDataViz(
                                back,
                                front,
                                if (pageCaptureConfiguration.pageType == PageType.CUSTOM) custom else null)))
    }
}
