/*
 * Records what happens during a document read into two parallel object trees at once: a logging
 * message tree rooted at logMessage and a session model tree rooted at readIDSession. Each public
 * entry point takes one event or value and, through the getInit helpers, lazily creates the path
 * down to the node it belongs in. It then writes either a projected form from one of the projector
 * holders or the raw value, in most cases into both trees. Most entry points wrap their work in a
 * try block and route any exception to log(Level, String?, Throwable?). That method writes to a
 * java.util.logging Logger, appends a projected entry to the message, and adds a model entry only
 * when a session already exists. Calls may come in any order, because the getInit helpers make
 * later calls reuse the nodes that earlier calls created.
 */
package app.logging.projection

import reporting.session.CaptureRequest2
import reporting.session.CaptureResult2
import reporting.session.CaptureSession
import reporting.session.ChipReadResult
import reporting.session.DeviceInfo2
import reporting.session.DataQuery as DocumentMetadataQueryData
import reporting.session.LogEntry
import reporting.session.MetadataHolder
import reporting.session.MrtdConfiguration
import reporting.session.MrtdConfigurationPreferencesData
import reporting.session.NfcAttemptData
import reporting.session.NfcCommunicationStatusCodeData
import reporting.session.NfcPerformanceMetricData
import reporting.session.NfcPerformanceMetricsData
import reporting.session.NfcStatusCodeCountsData
import reporting.session.OrientationPair
import reporting.session.QualityCriteria2 as QualityCriteriaData
import reporting.session.RequiredFeatures
import reporting.session.RequirementStatus
import reporting.session.SupportRecord
import reporting.session.VersionInfo
import reporting.session.VizData
import apianalytics.ApiAnalyticsData
import reporting.metadata.ApiMetadataData
import documentdata.DocumentData
import edldata.ComFileData
import edldata.DataGroupFileData
import icaodata.Dg1Data
import icaodata.Dg2Data
import icaodata.PublicKeyInfoData
import lds.ComFile
import lds.AdditionalPersonalDetails as DG11File
import lds.DG13File
import lds.DG1File
import lds.AdditionalDocumentDetails as EdlDG12File
import lds.TagMapper
import projection.EdlProjectorHolder
import projection.IcaoProjectorHolder
import projection.MiscProjectorHolder
import projection.ProjectionSupportHolder
import projection.VerificationProjectorHolder
import projection.VizProjectorHolder
import projection.defaultAccessControlProjector
import projection.limitLength
import com.pelmelin.interop.sessions

import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

import nl.galtatia.logging.APICallSelector
import nl.galtatia.logging.ImageType
import nl.galtatia.logging.NFCReaderPhase
import nl.galtatia.logging.data.LogMessage
import nl.galtatia.logging.data.MRZOCR
import nl.galtatia.logging.data.NFC
import nl.galtatia.logging.data.NFCDeviceOrientation
import nl.galtatia.logging.data.Orientation
import nl.galtatia.logging.data.VIZCaptureTrace
import nl.galtatia.mrtd.model.API
import nl.galtatia.mrtd.model.AccessControlLimitation
import nl.galtatia.mrtd.model.AccessControlPreference
import nl.galtatia.mrtd.model.AccessControlStatus
import nl.galtatia.mrtd.model.App
import nl.galtatia.mrtd.model.Chip
import nl.galtatia.mrtd.model.ChipType
import nl.galtatia.mrtd.model.DeviceInfo
import nl.galtatia.mrtd.model.DocumentMetadata
import nl.galtatia.mrtd.model.ExceptionLogItem
import nl.galtatia.mrtd.model.ExtendedLengthAPDUPreference
import nl.galtatia.mrtd.model.Lib
import nl.galtatia.mrtd.model.MRTDConfiguration
import nl.galtatia.mrtd.model.MRTDConfigurationPreferences
import nl.galtatia.mrtd.model.NFCAttempt
import nl.galtatia.mrtd.model.NFCChipSupport
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCount
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCounts
import nl.galtatia.mrtd.model.NFCPerformanceMetric
import nl.galtatia.mrtd.model.NFCPerformanceMetrics
import nl.galtatia.mrtd.model.NFCReadLocation
import nl.galtatia.mrtd.model.QualityCriteria
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.VIZ
import nl.galtatia.mrtd.model.VIZCapture
import nl.galtatia.mrtd.model.VIZImage
import nl.galtatia.mrtd.model.VIZOCRSession
import nl.galtatia.mrtd.model.VerificationStatus
import nl.galtatia.mrtd.model.api.APICall
import nl.galtatia.mrtd.model.api.Metadata

/**
 * Takes the initial session and the message to fill. The session may be null; in that case the
 * first getInit call that needs a model node creates one through getInitSession.
 */
abstract class BaseReadIdLogger(
    session: ReadIDSession?,
    logMessage: LogMessage
) {
    /**
     * Setting a session also copies its sessionId into logMessage.identifier, but only when the id
     * parses as a UUID. When the session, its id or the parse is missing, the identifier keeps
     * whatever value it had. Assigning a new logMessage later does not reapply the identifier from
     * the current session.
     */
    var readIDSession: ReadIDSession? = null
        set(value) {
            field = value
            if (value != null) {
                val sessionId = value.sessionId
                if (sessionId != null) {
                    try {
                        this.logMessage.identifier = UUID.fromString(sessionId)
                    } catch (e: RuntimeException) {
                        // Session ids that are no UUID are not used as identifier
                    }
                }
            }
        }
    /**
     * Root of the logging tree; every logging-side getInit helper starts here. Replacing it makes
     * the next call build a fresh tree under the new message, while the old one keeps what was
     * already written.
     */
    var logMessage: LogMessage = logMessage

    /**
     * The projector and support objects are read once from their holders when the logger is
     * constructed. A later reassignment inside a holder does not reach a logger that already
     * exists.
     */
    private val projectionSupport = ProjectionSupportHolder.projectionSupport
    private val miscProjector = MiscProjectorHolder.projector
    private val icaoDataGroupsProjector = IcaoProjectorHolder.projector
    private val edlDataGroupsProjector = EdlProjectorHolder.projector
    private val accessControlProjector = defaultAccessControlProjector
    private val verificationProjector = VerificationProjectorHolder.projector
    private val vizProjector = VizProjectorHolder.projector

    internal val logLevel: Level = Level.INFO
    /**
     * Replaceable through setLogger; isLoggable and every write to java.util.logging go through
     * this field.
     */
    private var logger: Logger = Logger.getLogger(BaseReadIdLogger::class.java.name)

    /**
     * Runs after the property initializers above it, so logMessage is already set when the
     * readIDSession setter writes the identifier. Moved above the logMessage declaration, this
     * block would make the setter touch a property that is not yet initialized.
     */
    init {
        readIDSession = session
    }

    /**
     * Returns the message's NFC node, creating and attaching an empty one on first use so that all
     * NFC handlers share the same object afterwards.
     */
    fun getInitNfc(): NFC = logMessage.nfc ?: NFC().also { logMessage.nfc = it }

    /**
     * Projects the status in place into the accessControlStatus object of the message's chip
     * result, creating the chip result first when it is missing. Only the logging tree is written;
     * the session model is not touched.
     */
    fun log(status: AccessControlStatus) {
        try {
            accessControlProjector.project(status, (logMessage.chip ?: ChipReadResult().also { logMessage.chip = it }).accessControlStatus)
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in log(AccessControlStatus)", e)
        }
    }

    companion object {
        @JvmStatic
        fun getInitVizResult(captureSession: CaptureSession): CaptureResult2 {
            return captureSession.result ?: CaptureResult2().also { captureSession.result = it }
        }
    }

    /**
     * Dispatches on the concrete file type and stores each one into its own slot of the message
     * document. A type not listed falls through the when and is ignored, and only the logging tree
     * is written.
     */
    fun log(tagMapper: TagMapper) {
        try {
            val ldsData = getInitDocument()
            when (tagMapper) {
                is DG1File -> ldsData.edlDg1 = edlDataGroupsProjector.projectDg1(tagMapper)
                is DG13File -> {
                    val dataGroupFileData = DataGroupFileData()
                    val data = tagMapper.data
                    // A DG13 without raw data keeps its default length, while the content is
                    // copied either way.
                    if (data != null) {
                        dataGroupFileData.length = data.size
                    }
                    dataGroupFileData.content = tagMapper.content
                    ldsData.edlDg13 = dataGroupFileData
                }

                is DG11File -> {
                    ldsData.edlDg11 = edlDataGroupsProjector.projectPersonalDetails(tagMapper)
                }

                is EdlDG12File -> {
                    // Delegates with no text, so the projection of this data group lives in one
                    // place only.
                    log(tagMapper, null)
                }

                is ComFile -> {
                    val comFileData = ComFileData()
                    comFileData.version = tagMapper.version
                    // Null entries are dropped before joining. joinToString uses its default
                    // comma-and-space separator, so the numbers 1, 2 and 11 become "1, 2, 11". An
                    // absent or empty list stores null instead of an empty string.
                    val tags = tagMapper.dataGroupNumbers?.filterNotNull()
                    comFileData.tags = if (!tags.isNullOrEmpty()) tags.joinToString() else null
                    ldsData.edlComFile = comFileData
                }
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in log(DrivingLicenseFile)", e)
        }
    }

    /**
     * Handles jmrtd data-group files. bytes is the raw encoding, which the DG14, DG15 and SOD
     * branches receive and the others ignore. The first matching branch wins, so an object that is
     * an icao.DG2File only records whether faces exist and never reaches the jmrtd DG2 projection
     * below it.
     */
    fun log(ldsFile: org.jmrtd.lds.LDSFile, bytes: ByteArray? = null) {
        try {
            when (ldsFile) {
                is org.jmrtd.lds.icao.DG12File -> {
                    getInitDocument().dg12 = icaoDataGroupsProjector.projectDg12(ldsFile)
                }

                is icao.DG2File -> {
                    val documentData = getInitDocument()
                    val dg2Data = Dg2Data()
                    // The face infos are copied into a list, and only their presence is stored,
                    // not the images themselves.
                    dg2Data.hasEntries = ArrayList(ldsFile.faceInfos).isNotEmpty()
                    documentData.dG2Data = dg2Data
                }

                is org.jmrtd.lds.icao.DG2File -> {
                    getInitDocument().dg2 = icaoDataGroupsProjector.projectDg2(ldsFile)
                }

                is org.jmrtd.lds.icao.DG14File -> {
                    getInitDocument().dg14 = icaoDataGroupsProjector.projectDg14(bytes, ldsFile)
                }

                is org.jmrtd.lds.icao.DG15File -> {
                    val documentData = getInitDocument()
                    val publicKeyInfo = PublicKeyInfoData()
                    publicKeyInfo.bytes = bytes
                    // A file without a public key stores an empty algorithm name rather than null;
                    // the raw bytes are stored as given either way.
                    publicKeyInfo.algorithm = ldsFile.publicKey?.algorithm ?: ""
                    documentData.dg15 = publicKeyInfo
                }

                is org.jmrtd.lds.icao.COMFile -> {
                    getInitDocument().icaoCom = icaoDataGroupsProjector.projectIcaoCom(ldsFile)
                }

                is org.jmrtd.lds.SODFile -> {
                    getInitDocument().sod = verificationProjector.projectSod(bytes, ldsFile)
                }
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in log(LDSFile, ByteArray?)", e)
        }
    }

    /**
     * Central sink for problems. It returns at once when the current logger would drop the level,
     * so nothing reaches either tree for filtered levels.
     */
    fun log(level: Level, message: String?, throwable: Throwable?) {
        if (!isLoggable(level)) {
            return
        }
        try {
            logger.log(level, message, throwable)
            // The projected entry may be null; only a non-null one is appended. The list on the
            // message is created on first use.
            val logEntry: LogEntry? = projectionSupport.createLogEntry(level, message, throwable)
            if (null != logEntry) {
                val exceptionLogItems = logMessage.exceptionLogItems
                    ?: mutableListOf<LogEntry>().also { logMessage.exceptionLogItems = it }
                exceptionLogItems.add(logEntry)
            }
            // The model tree gets an entry only when a session already exists and a throwable is
            // given. A message without a throwable is recorded in the logging tree only, and no
            // session is created here.
            if (null != readIDSession) {
                val exceptionLogItem = if (throwable == null) null else {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The message, the exception message and the level name are each cut to at
                    // most 255 characters by limitLength before being stored with the current
                    // time.
                    val limitedMessage = if (message == null) null else limitLength(255, message)
                    val exceptionMessage = throwable.message?.let { text -> limitLength(255, text) }
                    val levelString = limitLength(255, level.toString())
                    ExceptionLogItem(
                        limitedMessage,
                        levelString,
                        exceptionMessage,
                        projectionSupport.stackTraceOf(throwable),
                        currentTimeMillis
                    )
                }
                if (null != exceptionLogItem) {
                    getInitSession().exceptions.add(exceptionLogItem)
                }
            }
        } catch (e2: Exception) {
            // Failures here go straight to the Logger rather than back through this method, so a
            // failing projection cannot recurse into itself.
            logger.log(Level.SEVERE, "Exception in log(Level, String?, Throwable?)", e2)
        }
    }

    /**
     * Checks the level itself so that filtered calls skip the delegation. The message passed on is
     * empty, which also becomes the stored message when the level passes.
     */
    fun log(level: Level, throwable: Throwable?) {
        if (!isLoggable(level)) {
            return
        }
        log(level, "", throwable)
    }

    /**
     * Replaces the message's EDL DG12 slot with the projection of the file and the optional text.
     */
    fun log(edlDg12File: EdlDG12File, text: String?) {
        try {
            getInitDocument().edlDg12 = edlDataGroupsProjector.projectDocumentDetails(edlDg12File, text)
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in log(EdlDG12File, String?)", e)
        }
    }

    /**
     * The DG1 file is optional and is handed to the projector together with DG11; the result
     * replaces the dg11 slot.
     */
    fun log(dg11File: org.jmrtd.lds.icao.DG11File, dg1File: org.jmrtd.lds.icao.DG1File?) {
        try {
            getInitDocument().dg11 = icaoDataGroupsProjector.projectDg11(dg11File, dg1File)
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in log(org.jmrtd.lds.icao.DG11File, org.jmrtd.lds.icao.DG1File?)",
                e
            )
        }
    }

    /**
     * Shortcut for a DG1 with text only; the image type and the float arrays are passed on as
     * null.
     */
    fun log(dg1File: org.jmrtd.lds.icao.DG1File, text: String?) {
        log(dg1File, null, text, null)
    }

    /**
     * Unlike the other data-group handlers, this one does not assign a returned value. It hands
     * the projector the shared Dg1Data from getInitDg1, so repeated calls target the same object
     * in the document.
     */
    fun log(
        dg1File: org.jmrtd.lds.icao.DG1File,
        type: ImageType?,
        text: String?,
        fs: Array<FloatArray>? = null
    ) {
        try {
            icaoDataGroupsProjector.projectDg1Details(
                dg1File,
                getInitDg1(),
                type,
                text,
                fs
            )
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in log(org.jmrtd.lds.icao.DG1File, ImageType?, String?, Array<FloatArray>?)",
                e
            )
        }
    }

    /**
     * Projects the status in place into the verificationStatus object of the message's chip
     * result, creating the chip result first when it is missing. Only the logging tree is written.
     */
    fun log(status: VerificationStatus) {
        try {
            verificationProjector.projectVerificationStatus(
                status,
                (logMessage.chip
                    ?: ChipReadResult().also { logMessage.chip = it }).verificationStatus
            )
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in log(VerificationStatus)", e)
        }
    }

    /**
     * Records the counters of one reader phase. Each value is first passed to logPhaseValue with a
     * format line naming the phase. Then one metric object per tree is built from the same seven
     * values.
     */
    fun log(
        phase: NFCReaderPhase,
        apdusExchanged: Int,
        received: Int,
        sent: Int,
        duration: Int,
        maxCommandAPDUSize: Int,
        maxResponseAPDUSize: Int,
        details: String?
    ) {
        try {
            val phaseName = phase.name
            projectionSupport.logPhaseValue(apdusExchanged, "Phase $phaseName. APDUsExchanged: %s ")
            projectionSupport.logPhaseValue(received, "Phase $phaseName. Received: %s ")
            projectionSupport.logPhaseValue(sent, "Phase $phaseName. Sent: %s ")
            projectionSupport.logPhaseValue(duration, "Phase $phaseName. Duration: %s ")
            projectionSupport.logPhaseValue(maxCommandAPDUSize, "Phase $phaseName. maxCommandAPDUSize: %s ")
            projectionSupport.logPhaseValue(maxResponseAPDUSize, "Phase $phaseName. maxResponseAPDUSize: %s ")
            val nfcPerformanceMetricsData =
                NfcPerformanceMetricData(apdusExchanged, received, sent, duration, maxCommandAPDUSize, maxResponseAPDUSize, details)
            val nfcPerformanceMetric =
                NFCPerformanceMetric(apdusExchanged, received, sent, duration, maxCommandAPDUSize, maxResponseAPDUSize, details)
            val nfc: NFC = getInitNfc()
            val nfc2: nl.galtatia.mrtd.model.NFC = getInitNfcModel()
            val nfcPerformanceMetricsData2: NfcPerformanceMetricsData =
                nfc.nfcPerformanceMetrics ?: NfcPerformanceMetricsData().also {
                    nfc.nfcPerformanceMetrics = it
                }
            // The model's metrics object is used as it is, without lazy creation, unlike the
            // logging side just above.
            val nfcPerformanceMetrics: NFCPerformanceMetrics =
                nfc2.nfcPerformanceMetrics
            // The model tree keeps one metric per phase, and a later call for the same phase
            // replaces it. The logging tree receives the metric through the add method for that
            // phase.
            when (phase) {
                NFCReaderPhase.ACCESS_CONTROL -> {
                    nfcPerformanceMetrics.accessControl = nfcPerformanceMetric
                    nfcPerformanceMetricsData2.addAccessControl(
                        nfcPerformanceMetricsData
                    )
                }

                NFCReaderPhase.DOCUMENT -> {
                    nfcPerformanceMetrics.document = nfcPerformanceMetric
                    nfcPerformanceMetricsData2.addDocument(
                        nfcPerformanceMetricsData
                    )
                }

                NFCReaderPhase.LDS_BUFFERING -> {
                    nfcPerformanceMetrics.ldsBuffering = nfcPerformanceMetric
                    nfcPerformanceMetricsData2.addLdsBuffering(
                        nfcPerformanceMetricsData
                    )
                }

                NFCReaderPhase.VERIFICATION -> {
                    nfcPerformanceMetrics.verification = nfcPerformanceMetric
                    nfcPerformanceMetricsData2.addVerification(
                        nfcPerformanceMetricsData
                    )
                }
            }

        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in log(NFCReaderPhase, Int, Int, Int, Int, Int, Int, String?)",
                e
            )
        }
    }

    /**
     * The model keeps the enum while the logging tree stores its name, so the two sides always
     * change together when a preference is logged.
     */
    fun log(preference: AccessControlPreference) {
        try {
            getInitMRTDConfigurationPreferencesModel().accessControlPreference = preference
            getInitMRTDConfigurationPreferences().accessControlPreference = preference.name
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in log(AccessControlPreference)", e)
        }
    }

    /**
     * Same split as for the access control preference: the enum goes to the model and its name to
     * the logging tree.
     */
    fun log(preference: ExtendedLengthAPDUPreference) {
        try {
            getInitMRTDConfigurationPreferencesModel().extendedLengthAPDUPreference = preference
            getInitMRTDConfigurationPreferences().extendedLengthApduPreference = preference.name
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in  log(ExtendedLengthAPDUPreference)", e)
        }
    }

    /**
     * Writes the model first and the analytics record second. Each has its own try block, so a
     * failure in one does not stop the other.
     */
    fun log(selector: APICallSelector, call: APICall) {
        logModel(selector, call)
        logReadIDAnalytics(selector, call)
    }

    /**
     * Attaches the trace to the logging capture session of the given side, creating the viz node
     * and the session when missing.
     */
    fun log(type: ImageType, trace: VIZCaptureTrace) {
        try {
            getInitVizCapture(type).setCaptureTrace(trace)
        } catch (e: Exception) {
            log(Level.SEVERE, "log(ImageType, VIZCaptureTrace)", e)
        }
    }

    /**
     * Lazily creates the orientation node under the message's NFC node; all orientation methods
     * below write into this one object.
     */
    fun getInitDeviceOrientation(): NFCDeviceOrientation {
        val nfc: NFC = getInitNfc()
        return nfc.deviceOrientation ?: NFCDeviceOrientation().also {
            nfc.deviceOrientation = it
        }
    }

    /**
     * Creates the session first when needed, then its NFC model node.
     */
    fun getInitNfcModel(): nl.galtatia.mrtd.model.NFC {
        val session: ReadIDSession = getInitSession()
        return session.nfc ?: nl.galtatia.mrtd.model.NFC().also {
            session.nfc = it
        }
    }

    /**
     * Assigns through the property, so a session created here also goes through the setter and its
     * identifier copy.
     */
    fun getInitSession(): ReadIDSession {
        return readIDSession
            ?: ReadIDSession().also {
                readIDSession = it
            }
    }

    /**
     * Two levels are created on demand: first the API holder on the message, then its metadata.
     */
    internal fun getInitAPIMetadata(): ApiMetadataData {
        val apiMetadataHolder =
            logMessage.api ?: MetadataHolder().also { logMessage.api = it }
        return apiMetadataHolder.metadata ?: ApiMetadataData().also {
            apiMetadataHolder.metadata = it
        }
    }

    /**
     * Model-side counterpart of getInitAPIMetadata, reached through the session's API node.
     */
    internal fun getInitAPIMetadataModel(): Metadata {
        val api = getInitAPIModel()
        return api.metadata ?: Metadata().also {
            api.metadata = it
        }
    }

    internal fun getInitAPIModel(): API {
        val session: ReadIDSession = getInitSession()
        return session.api ?: API().also { session.api = it }
    }

    /**
     * The back, custom and front helpers share the VizData node on the message and differ only in
     * which of its three capture slots they fill.
     */
    internal fun getInitBackVizCapture(): CaptureSession {
        val viz = logMessage.viz ?: VizData().also { logMessage.viz = it }
        return viz.back ?: CaptureSession().also {
            viz.back = it
        }
    }

    /**
     * Model-side counterpart reached through the session's VIZ node; it holds the VIZCapture
     * objects that logVIZCapture also assigns directly.
     */
    internal fun getInitBackVizCaptureModel(): VIZCapture {
        val viz = getInitVizModel()
        val capture = viz.back
        return capture
            ?: VIZCapture().also { viz.back = it }
    }

    internal fun getInitCustomVizCapture(): CaptureSession {
        val viz = logMessage.viz ?: VizData().also { logMessage.viz = it }
        return viz.custom ?: CaptureSession().also {
            viz.custom = it
        }
    }

    internal fun getInitCustomVizCaptureModel(): VIZCapture {
        val viz = getInitVizModel()
        val capture = viz.custom
        return capture
            ?: VIZCapture().also { viz.custom = it }
    }

    /**
     * Only the DG1 handler with image type uses this; it fills Dg1Data in place instead of
     * replacing it.
     */
    internal fun getInitDg1(): Dg1Data {
        val docData = getInitDocument()
        return docData.dg1 ?: Dg1Data().also { docData.dg1 = it }
    }

    /**
     * Every document-related handler writes through this node.
     */
    internal fun getInitDocument(): DocumentData {
        return logMessage.document
            ?: DocumentData().also { logMessage.document = it }
    }

    /**
     * Logging-side counterpart of the session's DocumentMetadata; both are filled by the
     * logDocumentMetadata methods.
     */
    internal fun getInitDocumentMetadata(): SupportRecord {
        return logMessage.documentMetadata
            ?: SupportRecord().also { logMessage.documentMetadata = it }
    }

    internal fun getInitFrontVizCapture(): CaptureSession {
        val viz = logMessage.viz ?: VizData().also { logMessage.viz = it }
        return viz.front
            ?: CaptureSession().also {
                viz.front = it
            }
    }

    internal fun getInitFrontVizCaptureModel(): VIZCapture {
        val viz = getInitVizModel()
        val capture = viz.front
        return capture
            ?: VIZCapture().also { viz.front = it }
    }

    internal fun getInitLib(): VersionInfo {
        return logMessage.lib ?: VersionInfo().also { logMessage.lib = it }
    }

    internal fun getInitLibModel(): Lib {
        val session: ReadIDSession = getInitSession()
        return session.lib ?: Lib().also { session.lib = it }
    }

    /**
     * Created on demand below the logging library node, next to the versions and the MRTD
     * configuration.
     */
    internal fun getInitMRTDConfigurationPreferences(): MrtdConfigurationPreferencesData {
        val versionInfo: VersionInfo = getInitLib()
        return versionInfo.mrtdConfigurationPreferences
            ?: MrtdConfigurationPreferencesData().also {
                versionInfo.mrtdConfigurationPreferences = it
            }
    }

    /**
     * Model-side counterpart, created below the session's Lib node.
     */
    internal fun getInitMRTDConfigurationPreferencesModel(): MRTDConfigurationPreferences {
        val lib: Lib = getInitLibModel()
        return lib.mrtdConfigurationPreferences
            ?: MRTDConfigurationPreferences().also {
                lib.mrtdConfigurationPreferences = it
            }
    }

    /**
     * Holds the per-phase lists that logNFCCommunicationStatusCode merges counts into.
     */
    internal fun getInitNFCCommunicationStatusCodeCounts(): NfcStatusCodeCountsData {
        val nfc: NFC = getInitNfc()
        return nfc.nfcCommunicationStatusCodeCounts
            ?: NfcStatusCodeCountsData().also {
                nfc.nfcCommunicationStatusCodeCounts = it
            }
    }

    /**
     * Maps the image side to its logging capture session; the when covers FRONT, BACK and CUSTOM.
     */
    internal fun getInitVizCapture(type: ImageType): CaptureSession {
        return when (type) {
            ImageType.FRONT -> getInitFrontVizCapture()
            ImageType.BACK -> getInitBackVizCapture()
            ImageType.CUSTOM -> getInitCustomVizCapture()
        }
    }

    internal fun getInitVizModel(): VIZ {
        val session: ReadIDSession = getInitSession()
        return session.viz ?: VIZ().also { session.viz = it }
    }

    /**
     * Decides for both log overloads whether anything is recorded, based on the current logger's
     * level settings.
     */
    internal fun isLoggable(level: Level): Boolean = logger.isLoggable(level)

    /**
     * Adds a ready-made item. The logging tree gets the projected form and the session the raw
     * item, but only when a session exists and its exceptions list is non-null; no session is
     * created here. Errors go straight to the Logger, so this path never re-enters itself.
     */
    internal fun log(item: ExceptionLogItem) {
        try {
            var exceptionLogItems = logMessage.exceptionLogItems
            if (exceptionLogItems == null) {
                exceptionLogItems = mutableListOf()
                logMessage.exceptionLogItems = exceptionLogItems
            }
            exceptionLogItems.add(projectionSupport.log(item))
            val session = readIDSession
            if (session != null) {
                val exceptionLogItems2 = session.exceptions
                if (exceptionLogItems2 != null) {
                    exceptionLogItems2.add(item)
                }
            }
        } catch (e: Exception) {
            logger.log(Level.SEVERE, "Exception in log(ModelExceptionLogItem)", e)
        }
    }

    /**
     * Fills the session's App model and a separate logging App. The App constructor receives
     * version, customerName and packageName in that order, while the logging App gets each value
     * through its named property together with the startup count.
     */
    internal fun logApp(packageName: String?, version: String?, customerName: String?, vizStartupCount: Int) {
        try {
            getInitSession().app = App(version, customerName, packageName)
            var lLogApp: nl.galtatia.logging.data.App = nl.galtatia.logging.data.App()
            lLogApp.packageName = packageName
            lLogApp.appVersion = version
            lLogApp.customerName = customerName
            lLogApp.vizStartupCount = vizStartupCount
            // The framework field is always set to the same constant, while the wrapper field
            // below depends on the class check.
            lLogApp.multiplatformFramework = "FLUTTER"
            // Touching the interop layer tells whether it is on the classpath
            lLogApp.multiplatformWrapper = try {
                sessions
                "FLUTTER"
            } catch (e: ClassNotFoundException) {
                "NOT_FOUND"
            } catch (e: NoClassDefFoundError) {
                "NOT_FOUND"
            }
            logMessage.app = lLogApp
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception logAppInfo(String?, String?, String?, Int)", e)
        }
    }

    /**
     * Writes both flags to the logging chip result and to the session's Chip model, creating
     * either one when missing.
     */
    fun logChipRead(chipRead: Boolean, extendedLengthAPDUSupported: Boolean?) {
        try {
            val chipReadResult: ChipReadResult =
                logMessage.chip
                    ?: ChipReadResult().also { logMessage.chip = it }
            chipReadResult.setChipRead(chipRead)
            chipReadResult.setExtendedLengthAPDUSupported(extendedLengthAPDUSupported)
            val session: ReadIDSession = getInitSession()
            val chip: Chip =
                session.chip
                    ?: Chip().also {
                        session.chip =
                            it
                    }
            chip.chipRead = chipRead
            chip.extendedLengthAPDUSupported = extendedLengthAPDUSupported
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception logChipRead(Boolean, Boolean?)", e)
        }
    }

    /**
     * Has no try block, so an exception reaches the caller. The list is joined with a bare comma,
     * so ["a", "b"] becomes "a,b".
     */
    fun logComputeFrameworks(
        property: String,
        toList: List<String>
    ) {
        val deviceInfo: DeviceInfo2 =
            logMessage.deviceInfo ?: DeviceInfo2().also { logMessage.deviceInfo = it }
        deviceInfo.setComputeFramework(property)
        deviceInfo.setComputeFrameworksSupported(toList.toList().joinToString(","))
    }

    /**
     * Fills device info in both trees. Only the logging side gets canReadNFC. Both sides record
     * the Android platform, one through setAndroidPlatform and the other through the literal.
     */
    internal fun logDeviceInfo(
        brand: String?,
        manufacturer: String?,
        model: String?,
        osVersion: String?,
        canReadNFC: Boolean?
    ) {
        try {
            val deviceInfo2: DeviceInfo2 =
                logMessage.deviceInfo
                    ?: DeviceInfo2().also { logMessage.deviceInfo = it }
            deviceInfo2.setBrand(brand)
            deviceInfo2.setManufacturer(manufacturer)
            deviceInfo2.setModel(model)
            deviceInfo2.setOsVersion(osVersion)
            deviceInfo2.setAndroidPlatform()
            deviceInfo2.setCanReadNFC(canReadNFC)
            val session: ReadIDSession = getInitSession()
            val deviceInfo: DeviceInfo = session.deviceInfo
                ?: DeviceInfo().also { session.deviceInfo = it }
            deviceInfo.brand = brand
            deviceInfo.manufacturer = manufacturer
            deviceInfo.model = model
            deviceInfo.osVersion = osVersion
            deviceInfo.platform = "android"
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in logDeviceInfo(String?, String?, String?, Boolean?)",
                e
            )
        }
    }

    /**
     * Writes both trees without a try block, so an exception reaches the caller.
     */
    fun logDeviceNfcProperties(extendedLengthApduSupported: Boolean, maxTransceiveLength: Int) {
        val deviceInfo2: DeviceInfo2 =
            logMessage.deviceInfo ?: DeviceInfo2().also { logMessage.deviceInfo = it }
        deviceInfo2.setExtendedLengthApduSupported(extendedLengthApduSupported)
        deviceInfo2.setMaxTransceiveLength(maxTransceiveLength)
        val session: ReadIDSession = getInitSession()
        val deviceInfo: DeviceInfo = session.deviceInfo
            ?: DeviceInfo().also { session.deviceInfo = it }
        deviceInfo.extendedLengthApduSupported = extendedLengthApduSupported
        deviceInfo.maxTransceiveLength = maxTransceiveLength
    }

    /**
     * The model stores the Source enum and the logging record its name; the timestamp goes to both
     * unchanged.
     */
    fun logDocumentMetadataDatabase(
        source: DocumentMetadata.Source,
        creationTimestamp: Long
    ) {
        try {
            val session: ReadIDSession = getInitSession()

            val model: DocumentMetadata = session.documentMetadata
                ?: DocumentMetadata().also { session.documentMetadata = it }
            model.source = source
            model.creationTimestamp = creationTimestamp

            val dbMetadata = getInitDocumentMetadata()
            dbMetadata.setSource(source.name)
            dbMetadata.setCreationTimestamp(creationTimestamp)
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "public void logDocumentMetaData(ModelDocumentMetadata.Source, Long)",
                e
            )
        }
    }

    /**
     * Each null argument is skipped and leaves any earlier value in place, so the method can be
     * called several times with partial data. accessControlLimitation reaches only the model, and
     * both dates reach only the logging record.
     */
    fun logDocumentMetadataInfo(
        nfcChipSupport: NFCChipSupport?,
        nfcReadLocation: NFCReadLocation?,
        accessControlLimitation: AccessControlLimitation?,
        accessControlSupport: String?,
        extendedLengthAPDUFallbackSupport: Boolean?,
        firstDateOfIssue: Long?,
        dateOfIssue: Long?
    ) {
        try {
            val session: ReadIDSession = getInitSession()
            val doc: DocumentMetadata = session.documentMetadata
                ?: DocumentMetadata().also { session.documentMetadata = it }
            val dbMetadata = getInitDocumentMetadata()

            if (null != nfcChipSupport) {
                doc.nfcChipSupport = nfcChipSupport
                dbMetadata.setNfcChipSupport(nfcChipSupport.name)
            }

            if (null != nfcReadLocation) {
                doc.nfcReadLocation = nfcReadLocation
                dbMetadata.setNfcReadLocation(nfcReadLocation.name)
            }

            if (null != accessControlLimitation) {
                doc.accessControlLimitation = accessControlLimitation
            }

            if (null != accessControlSupport) {
                doc.accessControlSupport = accessControlSupport
                dbMetadata.setAccessControlSupport(accessControlSupport)
            }

            if (null != extendedLengthAPDUFallbackSupport) {
                extendedLengthAPDUFallbackSupport.also { doc.extendedLengthAPDUFallbackSupport = it }
                dbMetadata.setExtendedLengthAPDUFallbackSupport(extendedLengthAPDUFallbackSupport)
            }

            if (null != firstDateOfIssue) {
                dbMetadata.setFirstDateOfIssue(firstDateOfIssue)
            }

            if (null != dateOfIssue) {
                dbMetadata.setDateOfIssue(dateOfIssue)
            }
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in logDocumentMetadataInfo(NFCChipSupport?, NFCReadLocation?, String?, Boolean?, Long?, Long?)",
                e
            )
        }
    }

    /**
     * Records nothing when authority, country code and type code are all null. Otherwise it
     * replaces the record's query. The identifier joins authority and access control support with
     * a hyphen, so authority A with support S gives A-S. A null authority gives a null identifier
     * even when the codes are set.
     */
    fun logDocumentMetadataQuery(
        accessControlSupport: String,
        authority: String?,
        countryCode: String?,
        typeCode: String?
    ) {
        try {
            if (authority == null && countryCode == null && typeCode == null) {
                return
            }
            val dbMetadata: SupportRecord = getInitDocumentMetadata()
            val query = DocumentMetadataQueryData().apply {
                identifier = authority?.let { "$it-$accessControlSupport" }
                this.countryCode = countryCode
                this.typeCode = typeCode
            }

            dbMetadata.setQuery(query)

        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in logDocumentMetadataQuery(String?, String?, String?, String?)",
                e
            )
        }
    }

    /**
     * Marks the OCR result of the front or back capture as keyed in by hand, creating the result
     * and the OCR node when missing. ocrUsed is cleared at the same time, so after this call the
     * two flags are opposite.
     */
    fun logManualKeyUsed(front: Boolean) {
        try {
            val captureResult2: CaptureResult2 =
                if (front) getInitVizResult(getInitFrontVizCapture()) else getInitVizResult(
                    getInitBackVizCapture()
                )
            val ocrResult = (captureResult2.ocrResult
                ?: MRZOCR().also { captureResult2.ocrResult = it })
            ocrResult.manualkeyUsed = true
            ocrResult.ocrUsed = false
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logManualKeyUsed(Boolean)", e)
        }
    }


    /**
     * Writes the code to both library nodes; null is stored as given.
     */
    internal fun logMobileCountryCode(mobileCountryCode: String?) {
        try {
            getInitLib().setMobileCountryCode(mobileCountryCode)
            getInitLibModel().mobileCountryCode = mobileCountryCode
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logMobileCountryCode(String?)", e)
        }
    }

    /**
     * Stores the call on the model's API metadata in the slot chosen by the selector;
     * logReadIDAnalytics fills the logging counterpart.
     */
    internal fun logModel(selector: APICallSelector, apiCall: APICall) {
        try {
            when (selector) {
                APICallSelector.METADATA_GET_DOCUMENT_INFO -> getInitAPIMetadataModel().getDocumentInfo =
                    apiCall

                APICallSelector.METADATA_GET_DEVICE_INFO -> getInitAPIMetadataModel().getDeviceInfo =
                    apiCall
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "void logModel(APICallSelector, APICall)", e)
        }
    }

    /**
     * The logging side gets a projected copy that also carries allowResumeNfcReading. The model
     * side keeps the original configuration object, which does not receive that flag here.
     */
    fun logMrtdConfiguration(configuration: MRTDConfiguration, allowResumeNfcReading: Boolean) {
        try {
            val mrtdConfiguration: MrtdConfiguration =
                miscProjector.project(configuration); mrtdConfiguration.setAllowResumeNFCReading(allowResumeNfcReading)
            getInitLib().also { it.setMrtdConfiguration(mrtdConfiguration) }
            getInitLibModel().also { it.mrtdConfiguration = configuration }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logMrtdConfiguration(MRTDConfiguration, Boolean)", e)
        }
    }

    /**
     * Appends one attempt to each tree in separate try blocks, so a failure on one side still
     * records the other. Only the logging side keeps resumeAttempts, both on the attempt and on
     * the NFC node, where each call overwrites the previous value.
     */
    fun logNFCAttempt(
        priority: MRTDConfiguration.AccessControlPriority?,
        resumed: Boolean?,
        timestamp: Long?,
        resumeAttempts: Int?
    ) {

        try {
            val nFCAttempt =
                NFCAttempt(priority, resumed, timestamp)
            val attempts: MutableList<NFCAttempt> = getInitNfcModel().attempts
            attempts.add(nFCAttempt)
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "logNFCModelAttempt(AccessControlPriority?, Boolean?, Long?)",
                e
            )
        }
        try {
            val nFCReadIdAnalyticsAttempt = NfcAttemptData()
            nFCReadIdAnalyticsAttempt.accessControlPriority = priority?.name
            nFCReadIdAnalyticsAttempt.resumed = resumed
            nFCReadIdAnalyticsAttempt.timestamp = timestamp
            nFCReadIdAnalyticsAttempt.resumeAttempts = resumeAttempts

            getInitNfc().also { nfc ->
                nfc.resumeAttempts = resumeAttempts
                nfc.attempts.add(nFCReadIdAnalyticsAttempt)
            }
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "void logNFCReadIDAnalyticsAttempt(AccessControlPriority?, Boolean?, Long?, Int?)",
                e
            )
        }
    }

    /**
     * Both values may be null and overwrite whatever the logging NFC node held before.
     */
    fun logNFCBatteryStatus(batterySavingOrLowPowerMode: Boolean?, batteryLevel: Float?) {
        try {
            getInitNfc().also { nfc ->
                nfc.batterySavingOrLowPowerMode = batterySavingOrLowPowerMode
                nfc.batteryLevel = batteryLevel
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logNFCBatteryStatus(Boolean, Float)", e)
        }
    }

    /**
     * Counts how often a status code occurred in a phase. Negative codes, codes above 65535 and
     * counts below 1 are reported at SEVERE and not recorded, so every stored code fits into four
     * hex digits.
     */
    fun logNFCCommunicationStatusCode(phase: NFCReaderPhase, statusCode: Int, count: Int) {
        try {
            if (statusCode < 0) {
                log(
                    Level.SEVERE,
                    IllegalArgumentException("statuscode is negative: $statusCode")
                )
                return
            }
            if (count < 1) {
                log(Level.SEVERE, IllegalArgumentException("count is <= 0: $count"))
                return
            }
            if (statusCode > 65535) {
                log(
                    Level.SEVERE,
                    IllegalArgumentException("statusCode is >65535: $statusCode")
                )
                return
            }
            // Codes are keyed as upper-case hex padded to four digits, so 255 becomes 00FF and
            // 4096 becomes 1000.
            val format =
                Integer.toString(statusCode, 16).uppercase(Locale.ROOT).padStart(4, '0')
            val nfcStatusCodeCountsData: NfcStatusCodeCountsData =
                getInitNFCCommunicationStatusCodeCounts()
            val list: MutableList<NfcCommunicationStatusCodeData> = when (phase) {
                NFCReaderPhase.ACCESS_CONTROL -> nfcStatusCodeCountsData.accessControl
                NFCReaderPhase.DOCUMENT -> nfcStatusCodeCountsData.document
                NFCReaderPhase.LDS_BUFFERING -> nfcStatusCodeCountsData.ldsBuffering
                NFCReaderPhase.VERIFICATION -> nfcStatusCodeCountsData.verification
            }

            // The count is added to the entry whose code matches. Otherwise a new entry
            // is appended.
            val nfcCommunicationStatusCodeData: NfcCommunicationStatusCodeData? = list.firstOrNull { it.statusCode == format }
            // The equality test repeats the search predicate and also serves as the null check
            // that lets the compiler treat the match as non-null. Two calls for code 255 with
            // counts 2 and 3 leave one entry 00FF with count 5.
            if (nfcCommunicationStatusCodeData?.statusCode == format) {
                nfcCommunicationStatusCodeData.count = nfcCommunicationStatusCodeData.count + count
            } else {
                list.add(NfcCommunicationStatusCodeData(format, count))
            }

            // The model tree keeps its own list per phase and merges counts in the same way, with
            // the same hex key.
            val nfcCommunicationStatusCodeCounts: NFCCommunicationStatusCodeCounts =
                getInitNfcModel().nfcCommunicationStatusCodeCounts

            val nFCCommunicationStatusCodeCounts: MutableList<NFCCommunicationStatusCodeCount> =
                when (phase) {
                    NFCReaderPhase.ACCESS_CONTROL -> nfcCommunicationStatusCodeCounts.accessControl
                    NFCReaderPhase.DOCUMENT -> nfcCommunicationStatusCodeCounts.document
                    NFCReaderPhase.LDS_BUFFERING -> nfcCommunicationStatusCodeCounts.ldsBuffering
                    NFCReaderPhase.VERIFICATION -> nfcCommunicationStatusCodeCounts.verification
                }

            val nfcCCountPair = nFCCommunicationStatusCodeCounts.firstOrNull { it.statusCode == format }
            if (nfcCCountPair?.statusCode == format) {
                nfcCCountPair.count += count
            } else {
                nFCCommunicationStatusCodeCounts.add(
                    NFCCommunicationStatusCodeCount(
                        format,
                        count
                    )
                )
            }
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in logNFCCommunicationStatusCode(NFCReaderPhase, int, int)",
                e
            )
        }
    }

    /**
     * Maps the requested value: 1 to portrait only, 11 to landscape only and 2 to allow all. Any
     * other value, or null, clears it. Only the logging tree is written, with no try block.
     */
    fun logNFCDeviceOrientationConfiguration(desiredConfig: Int?) {
        getInitDeviceOrientation().also {
            it.configuration = when (desiredConfig) {
                1 -> NFCDeviceOrientation.ConfigurationOrientation.PORTRAIT_ONLY
                11 -> NFCDeviceOrientation.ConfigurationOrientation.LANDSCAPE_ONLY
                2 -> NFCDeviceOrientation.ConfigurationOrientation.ALLOW_ALL
                else -> null
            }
        }
    }

    /**
     * Each of the three orientation events stores the current and the previous orientation as one
     * pair, replacing the pair from an earlier call of the same event.
     */
    fun logNFCDeviceOrientationOnScreenEnter(currentOrientation: Orientation, previousOrientation: Orientation) {
        getInitDeviceOrientation().also {
            it.screenEnter = OrientationPair(currentOrientation, previousOrientation)
        }
    }

    fun logNFCDeviceOrientationOnScreenExit(currentOrientation: Orientation, previousOrientation: Orientation) {
        getInitDeviceOrientation().also {
            it.screenExit = OrientationPair(currentOrientation, previousOrientation)
        }
    }

    fun logNFCDeviceOrientationOnTagFound(currentOrientation: Orientation, previousOrientation: Orientation) {
        getInitDeviceOrientation().also {
            it.tagFound = OrientationPair(currentOrientation, previousOrientation)
        }
    }

    /**
     * Accumulates which orientations were presented. The first call sets PORTRAIT or LANDSCAPE, a
     * later call with the other orientation turns it into BOTH, and BOTH stays. Portrait, then
     * landscape, then portrait ends as BOTH. The second getInitDeviceOrientation call returns the
     * same object as the first.
     */
    fun logNFCDeviceOrientationPresented(isPortrait: Boolean) {
        getInitDeviceOrientation().also { deviceOrientation ->
            deviceOrientation.presented = when (getInitDeviceOrientation().presented) {
                null -> if (isPortrait) {
                    NFCDeviceOrientation.PresentedOrientation.PORTRAIT
                } else {
                    NFCDeviceOrientation.PresentedOrientation.LANDSCAPE
                }
                NFCDeviceOrientation.PresentedOrientation.PORTRAIT -> if (isPortrait) {
                    NFCDeviceOrientation.PresentedOrientation.PORTRAIT
                } else {
                    NFCDeviceOrientation.PresentedOrientation.BOTH
                }
                NFCDeviceOrientation.PresentedOrientation.LANDSCAPE -> if (isPortrait) {
                    NFCDeviceOrientation.PresentedOrientation.BOTH
                } else {
                    NFCDeviceOrientation.PresentedOrientation.LANDSCAPE
                }
                NFCDeviceOrientation.PresentedOrientation.BOTH -> NFCDeviceOrientation.PresentedOrientation.BOTH
            }
        }
    }

    /**
     * Both trees get the same value.
     */
    fun logNFCFindTime(findTime: Long) {
        try {
            getInitNfc().findTime = findTime

            getInitNfcModel().findTime = findTime
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logNFCFindTime(Long)", e)
        }
    }

    /**
     * Both trees get the same value.
     */
    fun logNFCReadTime(readTime: Long) {
        try {
            getInitNfc().readTime = readTime

            getInitNfcModel().readTime = readTime
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logNFCReadTime(Long)", e)
        }
    }

    /**
     * Only the logging NFC node records this flag.
     */
    fun logNFCServiceAbnormalPatternDetected(nfcServiceAbnormalPatternDetected: Boolean) {
        try {
            getInitNfc().nfcServiceAbnormalPatternDetected = nfcServiceAbnormalPatternDetected
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in logNFCServiceAbnormalPatternDetected(Boolean)",
                e
            )
        }
    }

    /**
     * Platform technology class names are reduced to their last dotted segment and looked up in
     * ChipType, so android.nfc.tech.IsoDep becomes IsoDep. A name without a matching constant
     * becomes Unknown. The TreeSet drops duplicates and orders the types by enum declaration
     * order.
     */
    fun logNFCTagInfo(tagTechnology: List<String>, readAttempts: Int) {
        try {
            val map = tagTechnology.map { techStr ->
                try {
                    ChipType.valueOf(techStr.substringAfterLast('.'))
                } catch (e: IllegalArgumentException) {
                    ChipType.Unknown
                }
            }
            val chipTypes = map.toCollection(TreeSet())
            getInitSession().also { session ->
                val chip =
                    session.chip ?: Chip()
                        .also { session.chip = it }
                chip.chipTypes = chipTypes
            }
            val chipReadResult = logMessage.chip ?: ChipReadResult().also { logMessage.chip = it }
            // Each model chip type is mapped to the logging enum; anything without a listed
            // counterpart, including Unknown, maps to UNKNOWN.
            chipReadResult.setChipTypes(chipTypes.map { chipType ->
                when (chipType) {
                    ChipType.IsoDep -> nl.galtatia.logging.data.ChipType.ISO_DEP
                    ChipType.MifareClassic -> nl.galtatia.logging.data.ChipType.MIFARE_CLASSIC
                    ChipType.MifareUltralight -> nl.galtatia.logging.data.ChipType.MIFARE_ULTRA_LIGHT
                    ChipType.Ndef -> nl.galtatia.logging.data.ChipType.NDEF
                    ChipType.NdefFormatable -> nl.galtatia.logging.data.ChipType.NDEF_FORMATABLE
                    ChipType.NfcA -> nl.galtatia.logging.data.ChipType.NFC_A
                    ChipType.NfcB -> nl.galtatia.logging.data.ChipType.NFC_B
                    ChipType.NfcBarcode -> nl.galtatia.logging.data.ChipType.NFC_BARCODE
                    ChipType.NfcF -> nl.galtatia.logging.data.ChipType.NFC_F
                    ChipType.NfcV -> nl.galtatia.logging.data.ChipType.NFC_V
                    else -> nl.galtatia.logging.data.ChipType.UNKNOWN
                }
            }.toList())
            // The type A and type B flags come from the parsed set, so a name whose last segment
            // is NfcA sets the first flag, whatever its prefix.
            val istypea = chipTypes.contains(ChipType.NfcA)
            val istypeb = chipTypes.contains(ChipType.NfcB)
            val nfcModel: nl.galtatia.mrtd.model.NFC = getInitNfcModel()
            // The model list is cleared and refilled, so it ends equal to the given list. The
            // logging side stores the given list reference itself.
            nfcModel.tagTechnology.also { it.clear(); it.addAll(tagTechnology) }
            nfcModel.nfcTypeA = istypea
            nfcModel.nfcTypeB = istypeb
            nfcModel.readAttempts = readAttempts
            getInitNfc().also { nfc ->
                nfc.tagTechnology = tagTechnology
                nfc.nfcTypeA = istypea
                nfc.nfcTypeB = istypeb
                nfc.readAttempts = readAttempts
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logNFCTagInfo(List<String>, Int)", e)
        }
    }

    /**
     * Null is stored as given; only the logging tree keeps timeouts.
     */
    fun logNFCTimeouts(nfcTimeouts: Int?) {
        try {
            getInitNfc().timeouts = nfcTimeouts
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logNFCTimeouts()", e)
        }
    }

    /**
     * No try block, so an exception reaches the caller; the array is stored as passed.
     */
    fun logNFCTraceLog(nfcTraceLog: ByteArray) {
        getInitNfc().nfcTraceLog = nfcTraceLog
    }

    /**
     * No try block; only the logging tree records this flag.
     */
    fun logNFCUXRedesign(nfcUXRedesign: Boolean) {
        getInitNfc().nfcUxRedesign = nfcUXRedesign
    }

    /**
     * Both NFC nodes are created before either is written, so a failure while creating the model
     * node leaves the logging node unchanged as well.
     */
    fun logNFCextendedLengthFallbackTriggered(extendedLengthFallbackTriggered: Boolean) {
        try {
            val nfc = getInitNfc()
            val nfcModel = getInitNfcModel()

            nfc.extendedLengthFallbackTriggered = extendedLengthFallbackTriggered

            nfcModel.isExtendedLengthFallbackTriggered = extendedLengthFallbackTriggered
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "Exception in logNFCextendedLengthFallbackTriggered(Boolean)",
                e
            )
        }
    }

    /**
     * Both versions go to both trees. coreVersion is also written by logOcrVersion, so whichever
     * of the two runs last decides it.
     */
    fun logNfcVersion(coreVersion: String, nfcVersion: String) {
        try {
            getInitLib().also {
                it.setCoreVersion(coreVersion)
                it.setNfcVersion(nfcVersion)
            }
            getInitLibModel().also {
                it.coreVersion = coreVersion
                it.nfcVersion = nfcVersion
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logNfcVersion(String, String)", e)
        }
    }

    /**
     * The OCR model version reaches only the logging side; the model Lib gets the core and OCR
     * versions.
     */
    fun logOcrVersion(coreVersion: String, ocrVersion: String, ocrModelVersion: String?) {
        try {
            getInitLib().also {
                it.setCoreVersion(coreVersion)
                it.setOcrVersion(ocrVersion)
                it.setOcrModelVersion(ocrModelVersion)
            }
            getInitLibModel().also {
                it.coreVersion = coreVersion
                it.ocrVersion = ocrVersion
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logOcrVersions(String, String, String?)", e)
        }
    }

    /**
     * Only duration and timeout of the call are kept for analytics, placed under the API metadata
     * slot that the selector chooses.
     */
    internal fun logReadIDAnalytics(selector: APICallSelector, apiCall: APICall) {
        try {
            val apiAnalytics = ApiAnalyticsData().also {
                it.duration = apiCall.duration
                it.timeout = apiCall.timeout
            }

            when (selector) {
                APICallSelector.METADATA_GET_DOCUMENT_INFO -> getInitAPIMetadata().documentInfo =
                    apiAnalytics

                APICallSelector.METADATA_GET_DEVICE_INFO -> getInitAPIMetadata().deviceInfo =
                    apiAnalytics
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "void logReadIDAnalytics(APICallSelector, APICall)", e)
        }
    }

    /**
     * One clock reading goes to both trees, so the timestamps match. The logging list is created
     * on first use, while the model list is appended to directly.
     */
    fun logTagFound() {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val nfc = getInitNfc()
            val nfcModel = getInitNfcModel()

            nfc.tagFoundTimestamps = nfc.tagFoundTimestamps?.apply { add(currentTimeMillis) }
                ?: mutableListOf(currentTimeMillis)

            nfcModel.tagFoundTimestamps.add(currentTimeMillis)
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logTagFound()", e)
        }
    }

    /**
     * Mirror of logTagFound for the lost event, with the same single clock reading shared by both
     * trees.
     */
    fun logTagLost() {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val nfc = getInitNfc()
            val nfcModel: nl.galtatia.mrtd.model.NFC = getInitNfcModel()

            nfc.tagLostTimestamps = nfc.tagLostTimestamps?.apply { add(currentTimeMillis) }
                ?: mutableListOf(currentTimeMillis)

            nfcModel.tagLostTimestamps.add(currentTimeMillis)
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logTagLost()", e)
        }
    }

    /**
     * Stores the model capture under its side, projects it into the logging tree, then adds the
     * request and OCR details. The order matters: projectImage replaces the logging request and
     * result, so fastCaptureMode set earlier would be lost. Scores, assumptions and validator are
     * written only when projectImage left an OCR result, and the Front-named parameters apply to
     * whichever side is given.
     */
    fun logVIZCapture(
        type: ImageType,
        modelCapture: VIZCapture,
        image: VIZImage?,
        fastCaptureMode: Boolean,
        ocrScoresFront: FloatArray?,
        ocrAssumptionsUsedFront: String?,
        customMrzValidator: String? = null
    ) {
        try {
            val vizModel: VIZ = getInitVizModel()
            when (type) {
                ImageType.FRONT -> vizModel.front = modelCapture
                ImageType.BACK -> vizModel.back = modelCapture
                ImageType.CUSTOM -> vizModel.custom = modelCapture
            }
            projectImage(type, modelCapture, image)
            getInitVizCapture(type).also { vizCapture ->
                val request = vizCapture.request ?: CaptureRequest2().also {
                    vizCapture.request = it
                }
                request.setFastCaptureMode(fastCaptureMode)
                when (type) {
                    ImageType.FRONT -> getInitVizResult(getInitFrontVizCapture())
                    ImageType.BACK -> getInitVizResult(getInitBackVizCapture())
                    ImageType.CUSTOM -> getInitVizResult(getInitCustomVizCapture())
                }.also {
                    it.ocrResult?.apply {
                        scores = ocrScoresFront
                        assumptionsUsed = ocrAssumptionsUsedFront
                        customMRZValidator = customMrzValidator
                    }
                }
            }
        } catch (e: Exception) {
            log(Level.SEVERE, "Exception in logVIZCapture", e)
        }
    }

    /**
     * Replaces the orientation pair on the logging capture session of the given side.
     */
    fun logVIZDeviceOrientation(
        type: ImageType,
        currentOrientation: Orientation,
        previousOrientation: Orientation
    ) {
        try {
            getInitVizCapture(type).also {
                it.setDeviceOrientation(OrientationPair(currentOrientation, previousOrientation))
            }
        } catch (e: Exception) {
            log(
                Level.SEVERE,
                "logVIZDeviceOrientation(ImageType, Orientation, Orientation)",
                e
            )
        }
    }

    /**
     * Copies one model capture into the logging capture session of the given side and replaces its
     * request and result with freshly projected objects. It then adds quality criteria, features
     * and capture mode from the image. A null image leaves those three unset as null.
     */
    internal fun projectImage(type: ImageType, captureIn: VIZCapture, image: VIZImage?) {
        val vizOCRSession: VIZOCRSession? = image?.VIZOCRSession
        val model2 = getInitVizCapture(type)
        model2.setAllowedPageConfigurations(captureIn.allowedPageConfigurations ?: emptyList<String>())
        model2.setCancelledAfter(captureIn.cancelledAfter)
        model2.setCompletion(captureIn.completion?.name)
        val failureCause = captureIn.failureCause
        // An empty failure cause is stored as null, as are an empty description and an empty page
        // configuration name below.
        model2.setFailureCause(if (failureCause.isNullOrEmpty()) null else failureCause)
        val request2 = captureIn.request
        // Null when the model capture has no request. Otherwise every flag is copied one to one,
        // and the validation enum is stored by its name.
        model2.request = if (request2 == null) null else CaptureRequest2().also {
            it.setAllowLoweringQualityRequirements(request2.allowLoweringQualityRequirements)
            it.setAllowDisregardingFaceImageRequirement(request2.allowDisregardingFaceImageRequirement)
            it.setAllowDisregardingMRZRequirement(request2.allowDisregardingMRZRequirement)
            it.setAllowDisregardingQRCodeRequirement(request2.allowDisregardingQRCodeRequirement)
            it.setAllowManualCaptureAfter(request2.allowManualCaptureAfter)
            val description = request2.description
            it.setDescription(if (!description.isNullOrEmpty()) request2.description else null)
            it.setMrzValidation(request2.mrzValidation?.name)
            it.setRequireNoFingerOnDocument(request2.requireNoFingerOnDocument)
            it.setRequireNoGlareOnDocument(request2.requireNoGlareOnDocument)
            it.setRequireFaceImage(request2.requireFaceImage)
            it.setRequireMRZ(request2.requireMRZ)
            it.setRequireQRCode(request2.requireQRCode)
            it.setRequireSharpImage(request2.requireSharpImage)
        }
        val result2 = captureIn.result
        // Null when the capture has no result. Otherwise the timings, attempts, file size and
        // dimension are copied, with the dimension rebuilt from its width and height.
        val captureResult2: CaptureResult2? = if (result2 == null) null else CaptureResult2().also {
            it.setDocumentCapturedAfter(result2.documentCapturedAfter)
            it.setDocumentFirstSeenAfter(result2.documentFirstSeenAfter)
            it.setNumberOfFullResAttempts(result2.numberOfFullResAttempts)
            val dimension = result2.dimension
            it.setDimension(if (dimension == null) null
            else nl.galtatia.logging.data.Dimension.of(dimension.width, dimension.height))
            it.setFileSize(result2.fileSize)
            val pageCaptureConfigurationName = result2.pageCaptureConfigurationName
            it.setPageCaptureConfigurationName(
                if (pageCaptureConfigurationName.isNullOrEmpty()) null else pageCaptureConfigurationName)
        }
        // OCR details are attached only when the capture has a result and the image has an OCR
        // session.
        if (captureResult2 != null) {
            val ocrResult2: MRZOCR? = if (vizOCRSession == null) null else MRZOCR().also { mrzocr ->
                val mrzProjectionSupport = vizProjector.projectionSupport
                val mrz = vizOCRSession.MRZ
                if (mrz != null) {
                    // The MRZ is trimmed and split on newlines, with trailing empty pieces
                    // dropped. A blank MRZ records nothing except the document type set below.
                    val trimmedMrz = mrz.trim()
                    if (trimmedMrz.isNotEmpty()) {
                        val lines = trimmedMrz.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                        mrzocr.mrzLineCount = lines.size
                        // A non-empty trimmed string always yields at least one piece, so index 0
                        // exists.
                        val lineLength = lines[0].length
                        // Only a uniform line length is recorded
                        if (lines.all { it.length == lineLength }) {
                            mrzocr.mrzLineLength = lineLength
                        }
                        val firstLine = lines[0].trim()
                        // A single 30-character line starting with D1 or D< is taken as EU_EDL.
                        // For D1XYZ3 followed by 24 more characters, the code is D1, the issuing
                        // state XYZ and the version 3. The length check also keeps index 5 and the
                        // substring in range.
                        if (lines.size == 1 && firstLine.length == 30
                            && (firstLine.startsWith("D1") || firstLine.startsWith("D<"))
                        ) {
                            mrzocr.documentType = "EU_EDL"
                            mrzocr.documentCode = firstLine.take(2)
                            mrzocr.issuingStateOrOrganization = firstLine.substring(2, 5)
                            mrzocr.documentVersion = firstLine[5].toString()
                        } else {
                            // Every other MRZ is joined without newlines from the untrimmed text
                            // and parsed by jmrtd's MRZInfo, which projectMrzInfo turns into the
                            // OCR fields.
                            val joinedMrz = mrz.replace("\n", "")
                            try {
                                mrzProjectionSupport.projectMrzInfo(org.jmrtd.lds.icao.MRZInfo(joinedMrz), mrzocr)
                            } catch (e: IllegalArgumentException) {
                                // MRZ that cannot be parsed is left out
                            }
                        }
                    }
                }
                // EU_EDL set above is kept. Every other case, including a parse failure or a
                // missing MRZ, takes the name of the session's mrzType.
                if (mrzocr.documentType != "EU_EDL") {
                    mrzocr.documentType = vizOCRSession.mrzType.name
                }
            }
            captureResult2.ocrResult = ocrResult2
        }
        // Assigned even when null, so a capture without a result clears any earlier result on the
        // logging session.
        model2.result = captureResult2

        // model2 is the same session object, so this returns the result just assigned or creates
        // an empty one when it was null. Quality, features and capture mode are therefore always
        // written to some result.
        val result = when (type) {
            ImageType.FRONT -> getInitVizResult(getInitFrontVizCapture())
            ImageType.BACK -> getInitVizResult(getInitBackVizCapture())
            ImageType.CUSTOM -> getInitVizResult(getInitCustomVizCapture())
        }

        val faceQuality: QualityCriteria? = image?.qualityCriteria

        // Each criterion present on the image becomes one logging criterion with its required flag
        // and result name. Absent criteria stay null, and an image without criteria stores null.
        val qualityCriteria = faceQuality?.let { criteria ->
            QualityCriteriaData().also { data ->
                data.noFinger = criteria.noFinger?.let { criterion ->
                    nl.galtatia.logging.data.QualityCriterion().also {
                        it.required = criterion.isRequired
                        it.result = criterion.result.name
                    }
                }
                data.noGlare = criteria.noGlare?.let { criterion ->
                    nl.galtatia.logging.data.QualityCriterion().also {
                        it.required = criterion.isRequired
                        it.result = criterion.result.name
                    }
                }
                data.sharpImage = criteria.sharpImage?.let { criterion ->
                    nl.galtatia.logging.data.QualityCriterion().also {
                        it.required = criterion.isRequired
                        it.result = criterion.result.name
                    }
                }
            }
        }
        result.setQualityCriteria(qualityCriteria)

        val features = image?.features
        // Built like the quality criteria: each present feature gives one requirement status, and
        // missing features or a null image store null.
        val requiredFeatures = features?.let {
            RequiredFeatures().also { data ->
                data.setFaceImage(features.faceImage?.let { feature ->
                    RequirementStatus().also {
                        it.setRequired(feature.isRequired)
                        it.setResult(feature.result.name)
                    }
                })
                data.setMrz(features.mrz?.let { feature ->
                    RequirementStatus().also {
                        it.setRequired(feature.isRequired)
                        it.setResult(feature.result.name)
                    }
                })
                data.setQrCode(features.qrCode?.let { feature ->
                    RequirementStatus().also {
                        it.setRequired(feature.isRequired)
                        it.setResult(feature.result.name)
                    }
                })
            }
        }
        result.setFeatures(requiredFeatures)

        // Stored by enum name; a null image or mode clears the field.
        val captureMode = image?.captureMode
        result.setCaptureMode(captureMode?.name)
    }

    /**
     * Swaps the java.util.logging Logger; later isLoggable checks and all writes use the new one.
     */
    internal fun setLogger(logger: Logger) {
        this.logger = logger
    }
}
