/*
 * Runs a camera-based document page capture inside an Android FrameLayout. It stacks a CameraX
 * preview, a hidden image view, a transparent texture view and an overlay view, and hands them to
 * a VizProcessor that does the per-frame work. A capturePage call reads feature flags from the
 * ReadIDSession, starts loading the engine in the background when none exists, turns the request
 * into capture settings, and starts the processor on the view tree's lifecycle owner. The
 * lifecycle observer added on attach restarts the processor on resume and tears it down on pause,
 * and captureResultStored lets pause or cancel record a cancelled result only once per capture.
 * storeVIZData writes images, consolidated MRZ data and scores into the session and sends
 * analytics, while updateGuidanceFrame sizes and places the guidance views from the page's
 * physical metrics.
 */
package nl.galtatia.ocr.vizcapture.api

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.SizeF
import android.util.TypedValue
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import app.capture.VizFinishedEventMapper
import camera.capture.LambdaDispatcher

import bridge.CallbackHolder
import guidance.GuidanceFrameParameters
import guidance.PhysicalOrientationEventListener

import kotlinx.coroutines.CompletableDeferred

import imagemapping.VIZImageMapper

import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import layout.GuidanceViewLayout

import mrzmapping.PageTypeMapping

import nl.galtatia.analytics.AnalyticsManager
import nl.galtatia.analytics.models.VizFinishedEvent
import nl.galtatia.analytics.models.VizStartedEvent
import nl.galtatia.analytics.utils.ReadIDOrientationHelper
import nl.galtatia.logging.ImageType
import nl.galtatia.logging.data.VIZCaptureTrace
import nl.galtatia.mrtd.model.ConsolidatedIdentityData
import nl.galtatia.mrtd.model.Dimension
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy
import nl.galtatia.mrtd.model.VIZCapture
import nl.galtatia.mrtd.model.VIZCaptureRequest
import nl.galtatia.mrtd.model.VIZCaptureResult
import nl.galtatia.mrtd.model.VIZImages
import nl.galtatia.ocr.engine.mrz.MachineReadableZone
import nl.galtatia.ocr.engine.mrz.icao.TD1DataFactory
import nl.galtatia.ocr.vizcapture.model.OverlaySettings
import social.julia.notbot.app.R

import overlay.OverlayView

import processing.AnalyticsLogger
import processing.ConsolidatedVIZContributor
import app.capture3.VizProcessor

import model.CaptureOptions as CaptureSettings
import mrz.layout.FrameTiming
import mrz.layout.MrzResult

import scoring.MrzScoreExtractor

import testing.TestConfiguration

import tracelog.TraceLogBuilder

import analytics.CaptureSession

/**
 * Must be attached below a view tree lifecycle owner, because both attaching and starting a
 * capture call requireLifecycleOwner, which throws otherwise. Outside edit mode processor is
 * assigned in the constructor, and every member that reads it relies on that. In edit mode the
 * lifecycle hooks return before touching it. The Keep annotation stops code shrinking from
 * removing or renaming the class, so it can still be inflated from XML by name.
 */
@Keep
class VIZCaptureView : FrameLayout, VisualDocumentCapture {
    /**
     * Built in the constructor only when not in edit mode. In edit mode it stays uninitialised,
     * and onAttachedToWindow and onSizeChanged return early before they read it.
     */
    @VisibleForTesting
    internal lateinit var processor: VizProcessor

    /**
     * Request of the capture in progress. configureCaptureOptions sets it and cancelPageCapture
     * clears it. Cancel also uses it to tell whether there is anything to cancel, and the resume
     * handler reads it to reschedule the manual capture button.
     */
    @VisibleForTesting
    @JvmField internal var activeRequest: CaptureRequestConfiguration? = null
    /**
     * A new logger is created for the given session on every capturePage call. storeVIZData logs
     * and sends only while this is non-null.
     */
    @VisibleForTesting
    @JvmField internal var analyticsLogger: AnalyticsLogger? = null
    /**
     * Receives the CANCELLED result from cancelPageCapture, posted to the main thread, and is
     * cleared right after the post.
     */
    @VisibleForTesting
    @JvmField internal var callback: VisualDocumentCaptureCallback? = null
    /**
     * Uptime in milliseconds at the moment startPageCapture ran. Used for cancelledAfter in
     * storeVIZData and for captureSpendTime in storeCancelledStatus.
     */
    @VisibleForTesting
    @JvmField internal var captureStartTime: FrameTiming? = null
    /**
     * Set by startPageCapture and cleared by cancelPageCapture. The resume handler restarts the
     * camera and resets the stored-result flag only while this is true, so a plain resume without
     * a capture leaves the camera stopped.
     */
    private var captureStarted = false
    /**
     * Reset to null at every capture start. storeCancelledStatus computes a spend time only when
     * both this and captureStartTime are set.
     */
    @VisibleForTesting
    @JvmField internal var documentFirstSeen: FrameTiming? = null
    /**
     * Passed to the processor as previewView on setDocumentOverlay and on every resume, and
     * detached from the processor on pause.
     */
    private var documentOverlay: View? = null
    /**
     * The three guidance views are positioned by updateGuidanceFrame and hidden together by
     * hideGuidanceViews. They stay null until their setters run, and updateGuidanceFrame skips any
     * that are missing.
     */
    private var guidanceFaceImagePlaceholder: View? = null
    private var guidanceIndicator: View? = null
    private var guidanceMRZPlaceholder: View? = null
    /**
     * Frame size and configuration kept for replay. showGuidanceViews calls updateGuidanceFrame
     * with them, and does nothing else while this is null.
     */
    @VisibleForTesting
    @JvmField internal var lastGuidanceFrameParameters: GuidanceFrameParameters? = null
    @VisibleForTesting
    @JvmField internal var lastGuidanceIndicatorVisibilityUpdate: FrameTiming? = null
    /**
     * Read when building the finished event and the device orientation log. It may be null, and
     * both consumers receive it as is.
     */
    @VisibleForTesting
    internal var lastPhysicalOrientation: Int? = null
    @VisibleForTesting
    @JvmField internal var lastStatusUpdate: FrameTiming? = null
    private var manualCaptureButton: View? = null
    /**
     * Kept apart from the button so that a button set later gets the current visibility, and so
     * the resume handler does not schedule a second delayed show once the button is already
     * visible.
     */
    private var manualCaptureButtonVisible = false
    /**
     * Holds 0, 90, 180 or 270 from the rotateView attribute, because setCustomAttributes ignores
     * any other value. It defaults to 0, and the constructor reads attributes before
     * createProcessor uses it.
     */
    private var processRotation = 0
    @VisibleForTesting
    @JvmField internal var progressIndicator: VIZProgressIndicator? = null
    /**
     * Session from the most recent capturePage call. storeVIZData does nothing at all while it is
     * null.
     */
    private var readIDSession: ReadIDSession? = null
    // Whether touch to focus is enabled.
    private var touchToFocusEnabled = false
    /**
     * A [Handler] whose [android.os.Looper] is the application's main thread.
     */
    @VisibleForTesting
    @JvmField internal val mainHandler = Handler(context.mainLooper)
    /**
     * Cleared by hideGuidanceViews and set again by showGuidanceViews, which also replays the last
     * recorded guidance frame.
     */
    @VisibleForTesting
    @JvmField internal var guidanceVisible = true
    /**
     * Starts true, so storeCancelledStatus does nothing before any capture. startPageCapture and
     * the resume handler set it to false, and the compareAndSet in storeCancelledStatus lets
     * exactly one cancelled record through until it is reset again.
     */
    @VisibleForTesting
    @JvmField internal val captureResultStored = AtomicBoolean(true)
    /**
     * Filled from the XML attributes in setCustomAttributes before createProcessor gives it to the
     * processor and to renderSetup. This relies on the constructor calling setCustomAttributes
     * first.
     */
    private val overlaySettings = OverlaySettings()
    // Whether the shutter sound is enabled. (Default is true)
    private var shutterSoundEnabled = true
    /**
     * Posted with the request's allowManualCaptureAfter delay. It is removed on reconfigure,
     * cancel and pause, so a show scheduled for an older request or before a pause cannot fire
     * later.
     */
    private val captureButtonVisibleRunnable = Runnable { showManualCaptureButton(true) }
    /**
     * Both are kept so onDetachedFromWindow can remove the observer from the same lifecycle it was
     * added to, even if the view tree's owner changes.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var observedLifecycle: Lifecycle? = null
    /**
     * In milliseconds, as the getter and setter docs state. It defaults to 1000 and can be
     * overridden in XML by statusUpdateInterval or by the deprecated statusUpdateFrequency.
     */
    private var statusUpdateInterval: Long = 1000L
    /**
     * Enabled on every resume and disabled on every pause by the lifecycle observer.
     */
    private val physicalOrientationEventListener = PhysicalOrientationEventListener(context, this)
    /**
     * Assigned to processor.callbackHolder when a capture starts and on resume. The pause handler
     * sets the holder back to null.
     */
    private val processorDelegate = CallbackHolder(context, this)
    /**
     * Registered on resume with mainHandler and unregistered on pause. Only display changes
     * matter: each one posts updateCorners to the processor's own handler.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        override fun onDisplayRemoved(displayId: Int) {}

        override fun onDisplayChanged(displayId: Int) {
            processor.mainHandler.post { processor.updateCorners() }
        }
    }

    /**
     * Reads the XML attributes before building the processor, so processRotation, overlaySettings,
     * touch to focus and shutter sound reach createProcessor. In edit mode no processor is built.
     * JvmOverloads generates the Java constructors that omit trailing parameters.
     */
    @JvmOverloads
    constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0, defStyleRes: Int = 0
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        setCustomAttributes(attributeSet, context)
        if (!isInEditMode) {
            processor = createProcessor(context)
            checkForMLKitDependencies()
        }
    }

    private fun checkForMLKitDependencies() {
    }

    /**
     * Stores the session and reads its feature flags into the processor. zoomFactor takes the
     * MRZConfidenceScoreThreshold value only when the new MRZ OCR model flag is on; otherwise, or
     * when the value is missing or not a Float, it is 0. The primary configuration is wrapped and
     * put first, and the alternatives follow it. Options must be configured before
     * startPageCapture runs, because startPageCapture reads activeRequest for the started event.
     */
    override fun capturePage(
        configuration: PageCaptureConfiguration,
        alternativeConfigurations: List<AlternativePageCaptureConfiguration>?,
        captureRequest: CaptureRequestConfiguration,
        session: ReadIDSession,
        callback: VisualDocumentCaptureCallback,
    ) {
        readIDSession = session
        val processor = processor
        val internalState =
            ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "FeatureUseVulkan")
        // The pattern as? Boolean == true treats missing or non-Boolean state as false instead of
        // throwing.
        processor.useVulkan = internalState as? Boolean == true
        processor.renderScriptFallback =
            ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "FeatureUseImprovedSharpness") as? Boolean == true
        processor.useNewMrzOcrModel =
            ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "FeatureUseNewMRZOCRModel") as? Boolean == true
        processor.zoomFactor =
            (ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "MRZConfidenceScoreThreshold") as? Float) ?: 0.0f
        // Example: the flag is off and the threshold is 0.8, so zoomFactor was first set to 0.8
        // and is reset here to 0.
        if (!processor.useNewMrzOcrModel) {
            processor.zoomFactor = 0.0f
        }
        // The engine loads only when there is neither a capture engine nor a pending deferred.
        // engineConfig is assigned right after launching, so a repeated capturePage call during
        // loading sees the deferred and does not start a second load.
        if (processor.captureEngine == null && processor.engineConfig == null) {
            val engineReady = CompletableDeferred<app.capture3.MrzProcessor>()
            CoroutineScope(Dispatchers.Default).launch {
                processor.loadEngine(engineReady)
            }
            processor.engineConfig = engineReady
        }
        this.callback = callback
        // requireNonNull throws if context is null. The startup count on the new logger is
        // increased once per capturePage call.
        analyticsLogger = AnalyticsLogger(Objects.requireNonNull(context), session)
            .also { logger -> logger.logger.increaseVizStartupCount(context) }
        // Primary configuration at index 0. startPageCapture logs the description of configs[0] as
        // the page type being captured.
        val configs: MutableList<AlternativePageCaptureConfiguration> =
            mutableListOf<AlternativePageCaptureConfiguration>(AlternativePageCaptureConfiguration(configuration))
        alternativeConfigurations?.let { configs.addAll(it) }
        configureCaptureOptions(captureRequest)
        startPageCapture(configs.toList())
    }

    /** The pages as the scan screen's state holds them, a list of page configurations. */
    fun capturePage(configuration: PageCaptureConfiguration, pages: ArrayList<*>, captureRequest: CaptureRequestConfiguration, session: ReadIDSession, callback: VisualDocumentCaptureCallback) =
        capturePage(configuration, pages.filterIsInstance<AlternativePageCaptureConfiguration>(), captureRequest, session, callback)

    /**
     * Wraps each plain configuration as an alternative and forwards to the list overload. A null
     * array stays null, so only the primary page is captured.
     */
    @Suppress("DEPRECATION")
    override fun capturePage(
        configuration: PageCaptureConfiguration,
        alternativeConfigurations: Array<PageCaptureConfiguration>?,
        captureRequest: CaptureRequestConfiguration,
        session: ReadIDSession,
        callback: VisualDocumentCaptureCallback
    ) {
        capturePage(
            configuration,
            alternativeConfigurations?.map { conf: PageCaptureConfiguration ->
                AlternativePageCaptureConfiguration(
                    conf
                )
            },
            captureRequest,
            session,
            callback,
        )
    }

    /**
     * Converts the request into processor settings. It then drops any button show scheduled for an
     * earlier request before scheduling a new one. A null allowManualCaptureAfter leaves the
     * button unscheduled.
     */
    private fun configureCaptureOptions(activeRequest: CaptureRequestConfiguration) {
        this.activeRequest = activeRequest
        processor.captureOptions = activeRequest.toCaptureSettings()
        mainHandler.removeCallbacks(captureButtonVisibleRunnable)
        activeRequest.allowManualCaptureAfter?.let {
            mainHandler.postDelayed(captureButtonVisibleRunnable, it)
        }
    }

    /**
     * Child order sets drawing order. The preview is at the bottom, then a hidden image view, a
     * non-opaque texture view, and the overlay view on top; every child fills the parent.
     * renderSetup is queued on the processor's executor, not run on the calling thread.
     */
    private fun createProcessor(context: Context): VizProcessor {
        val cameraSource = PreviewView(context)
        addView(
            cameraSource,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        cameraSource.scaleType = PreviewView.ScaleType.FIT_CENTER

        // upright image
        val cameraOverlay = ImageView(context)
        cameraOverlay.visibility = View.GONE
        cameraOverlay.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(
            cameraOverlay,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        val graphicsTextureView = TextureView(context)
        graphicsTextureView.isOpaque = false
        addView(
            graphicsTextureView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        val displayDefaultLandscape = ReadIDOrientationHelper.isDisplayDefaultLandscape(context)
        // On displays whose default orientation is landscape, 90 is subtracted. For example,
        // rotateView 90 gives 0 there and 90 elsewhere, and rotateView 0 gives -90 there.
        val processRotation = processRotation - if (displayDefaultLandscape) 90 else 0
        val frameProcessor = OverlayView(context)
        addView(
            frameProcessor,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        VizProcessor(
            context,
            cameraSource,
            graphicsTextureView,
            frameProcessor,
            processRotation, ReadIDOrientationHelper.getRotationDegrees(display)
        ).also { processor ->
            val overlaySettings = overlaySettings
            processor.overlaySettings = overlaySettings
            processor.executor.execute { processor.renderSetup(overlaySettings) }
            processor.frameProcessorHolder.focusEnabled = touchToFocusEnabled
            processor.soundEnabled = shutterSoundEnabled
            // This return exits createProcessor from inside also, handing back the configured
            // processor.
            return processor
        }
    }

    /**
     * Returns elapsed uptime only for a cancelled capture with a known start. For example, a start
     * at 10000 and now at 13500 gives 3500. Any other completion, or a null start, gives null.
     */
    private fun getCancelledAfter(
        startTime: FrameTiming?,
        captureCompletion: CaptureCompletion
    ): Long? {
        return if (startTime != null && captureCompletion == CaptureCompletion.CANCELLED) {
            (SystemClock.uptimeMillis() - startTime.timestamp)
        } else null
    }

    /**
     * Returns the processor's frameAnalytics object, the same one storeCancelledStatus passes to
     * storeVIZData as the trace log.
     */
    fun getTraceLog() = processor.frameAnalytics

    /**
     * Hides the three guidance views but leaves the document overlay alone. showGuidanceViews
     * undoes this by replaying the last frame.
     */
    fun hideGuidanceViews() {
        guidanceVisible = false
        guidanceIndicator?.visibility = GONE
        guidanceFaceImagePlaceholder?.visibility = GONE
        guidanceMRZPlaceholder?.visibility = GONE
    }

    /**
     * Removes the old view from this layout. It then detaches the new view from any other parent,
     * because addView throws for a child that already has one. The new view gets 0x0 params, and
     * its real bounds come later from GuidanceViewLayout.place. A null new view just clears the
     * slot.
     */
    @Suppress("SameParameterValue")
    private fun prepareGuidanceView(currentView: View?, newView: View?): View? {
        currentView?.let { removeView(it) }
        if (newView != null) {
            (newView.parent as? ViewGroup)?.removeView(newView)
            newView.layoutParams = LayoutParams(0, 0)
            addView(newView)
        }
        return newView
    }

    /**
     * Throws IllegalStateException when no lifecycle owner is found in the view tree. Called on
     * attach and on every capture start.
     */
    private fun requireLifecycleOwner(): LifecycleOwner {
        return findViewTreeLifecycleOwner()
            ?: throw IllegalStateException(
                "VIZCaptureView requires a lifecycle-aware Fragment or Activity"
            )
    }

    /**
     * With no attribute set, every default stays. Out-of-range rotateView or percentage values are
     * ignored instead of thrown, unlike setGuidanceIndicatorPercentage. The typed array is
     * recycled in finally even when reading fails.
     */
    private fun setCustomAttributes(attrs: AttributeSet?, context: Context) {
        attrs ?: return
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.VIZCaptureView, 0, 0)
        try {
            // Invalid value for 'rotateView' should not cause exception as it is not recoverable automatically.
            ta.getInteger(R.styleable.VIZCaptureView_rotateView, 0).let {
                if (it == 0 || it == 90 || it == 180 || it == 270) {
                    processRotation = it
                }
            }
            ta.getInt(
                R.styleable.VIZCaptureView_guidanceIndicatorPercentage,
                overlaySettings.guidanceIndicatorPercentage
            ).let {
                val validRange = 0..100
                if (it in validRange) {
                    overlaySettings.guidanceIndicatorPercentage = it
                }
            }
            overlaySettings.guidanceIndicatorCornerRadius = ta.getDimensionPixelSize(
                R.styleable.VIZCaptureView_guidanceIndicatorCornerRadius,
                0
            )

            val customStatusUpdateIntervalSet =
                ta.getInt(R.styleable.VIZCaptureView_statusUpdateFrequency, -1)
            val customStatusUpdateIntervalSetWithUnit =
                ta.getInt(R.styleable.VIZCaptureView_statusUpdateInterval, -1);
            // -1 marks an interval as unset, so 0 is accepted. statusUpdateInterval wins over
            // statusUpdateFrequency. For example, interval 500 with frequency 2000 gives 500,
            // while frequency 2000 alone gives 2000 and logs a deprecation warning.
            if (customStatusUpdateIntervalSetWithUnit > -1) {
                statusUpdateInterval = customStatusUpdateIntervalSetWithUnit.toLong()
            } else if (customStatusUpdateIntervalSet > -1) {
                statusUpdateInterval = customStatusUpdateIntervalSet.toLong()
                Log.w(
                    TAG,
                    "VIZCaptureView.statusUpdateFrequency is deprecated. " +
                        "Use VIZCaptureView.statusUpdateInterval instead."
                )
            }
            overlaySettings.showBoxes = ta.getBoolean(
                R.styleable.VIZCaptureView_showBoxes,
                overlaySettings.showBoxes
            )
            overlaySettings.boxColor =
                ta.getColor(R.styleable.VIZCaptureView_boxColor, overlaySettings.boxColor)
            overlaySettings.showOverallBox = ta.getBoolean(
                R.styleable.VIZCaptureView_showOverallBox,
                overlaySettings.showOverallBox
            )
            overlaySettings.overallBoxColor = ta.getColor(
                R.styleable.VIZCaptureView_overallBoxColor,
                overlaySettings.overallBoxColor
            )
            overlaySettings.showLetters = ta.getBoolean(
                R.styleable.VIZCaptureView_showLetters,
                overlaySettings.showLetters
            )
            overlaySettings.letterColor = ta.getColor(
                R.styleable.VIZCaptureView_letterColor,
                overlaySettings.letterColor
            )
            this.touchToFocusEnabled = ta.getBoolean(
                R.styleable.VIZCaptureView_touchToFocusEnabled,
                this.touchToFocusEnabled
            );
            this.shutterSoundEnabled = ta.getBoolean(
                R.styleable.VIZCaptureView_shutterSoundEnabled,
                this.shutterSoundEnabled
            );
        } finally {
            ta.recycle()
        }
    }

    /**
     * When no frame has been recorded yet, only the flag changes.
     */
    fun showGuidanceViews() {
        guidanceVisible = true
        lastGuidanceFrameParameters?.let {
            updateGuidanceFrame(it.frameSize, it.configuration)
        }
    }

    @VisibleForTesting
    fun showManualCaptureButton(visible: Boolean) {
        // Records the state as well, so a button set later through setManualCaptureButton and the
        // resume handler both see it.
        manualCaptureButton?.visibility = if (visible) VISIBLE else GONE
        manualCaptureButtonVisible = visible
    }

    /**
     * An empty list stops capture instead of starting it. Otherwise it resets the timing and
     * stored-result flags and sends a started event only when both a session id and a request
     * exist. It then points the processor at the configurations and starts the camera, which
     * requires a lifecycle owner.
     */
    private fun startPageCapture(configurations: List<AlternativePageCaptureConfiguration>) {
        if (configurations.isEmpty()) {
            stopPageCapture()
            return
        }
        Log.i(
            TAG,
            "Configuring capture for page type: " + configurations[0]
                .alternativePageCaptureConfiguration.description
        )
        captureResultStored.set(false)
        captureStartTime = FrameTiming(SystemClock.uptimeMillis())
        documentFirstSeen = null
        captureStarted = true
        val currentSessionId = readIDSession?.sessionId
        val activeRequest = activeRequest
        if (currentSessionId != null && activeRequest != null) {
            AnalyticsManager.sendEvent(VizStartedEvent::class, currentSessionId) {
                LambdaDispatcher(activeRequest, configurations).invoke(it) as VizStartedEvent
            }
        }

        this.processor.let {
            it.alternativeConfigurations = configurations
            // Only configurations with captureDelay 0 become active at once; the others stay in
            // alternativeConfigurations only. For example, delays of 0, 3000 and 0 give two active
            // pages.
            it.activeConfigurations = configurations.filter { conf -> conf.captureDelay == 0L }
                .map { conf -> conf.alternativePageCaptureConfiguration }
            it.callbackHolder = processorDelegate
            it.captureInProgress = true
            it.captureStartTime = null
            it.processedFrameCount = 0
            it.frameProcessorHolder.start(requireLifecycleOwner())
        }
    }

    /**
     * Unlike cancelPageCapture, this keeps activeRequest, callback and captureStarted, stores no
     * result, and turns the torch off.
     */
    fun stopPageCapture() {
        Log.i(TAG, "Stop looking for pages")
        processor.captureInProgress = false
        processor.processedFrameCount = 0
        setTorchOn(false)
    }

    /**
     * The compareAndSet from false makes this run at most once per capture, even when pause and
     * cancel both call it. Spend time is documentFirstSeen minus the start time, or null unless
     * both exist; for example, start 1000 and first seen 2500 give 1500. With no active request
     * nothing is stored, but the flag is still set.
     */
    private fun storeCancelledStatus() {
        if (captureResultStored.compareAndSet(false, true)) {
            val captureSpendTime = captureStartTime?.let { captureStartTime ->
                documentFirstSeen?.let { documentFirstSeen ->
                    documentFirstSeen.timestamp - captureStartTime.timestamp
                }
            }
            activeRequest?.let { activeRequest ->
                storeVIZData(
                    null,
                    captureSpendTime,
                    activeRequest,
                    processor.activeConfigurations as List<PageCaptureConfiguration>,
                    CaptureCompletion.CANCELLED,
                    processor.vizVersion,
                    processor.frameAnalytics
                )
            }
        }
    }

    /**
     * Creates the session's consolidated data object when it is absent, even if there is no MRZ.
     * Parsing errors from the contributor are logged and swallowed, so a bad MRZ does not stop
     * storeVIZData.
     */
    private fun storeConsolidatedData(
        readIDSession: ReadIDSession,
        machineReadableZone: MachineReadableZone?
    ) {
        val vizOcrSession = machineReadableZone?.let { PageTypeMapping.toVizOcrSession(it) }
        var consolidatedIdentityData = readIDSession.consolidatedIdentityData
        if (consolidatedIdentityData == null) {
            consolidatedIdentityData = ConsolidatedIdentityData()
            readIDSession.consolidatedIdentityData = consolidatedIdentityData
        }
        if (vizOcrSession?.mrzType != null) {
            try {
                ConsolidatedVIZContributor.contribute(
                    consolidatedIdentityData,
                    vizOcrSession.mrzType,
                    vizOcrSession.MRZ
                )
            } catch (e: Exception) {
                Log.w("ConsolidatedVIZContributor", "MRZ could not be parsed, probably not a valid MRZ")
            }
        }
    }

    /**
     * Does nothing without a session. The page is taken from the result, or else from the first
     * entry of pageMetricsList. With neither, only the version log, the logger invoke and the send
     * run. Otherwise the order is image, consolidated data, scores, finished event, then detailed
     * logs, and send runs after every logging call.
     */
    fun storeVIZData(
        captureResult: CaptureResult?,
        captureSpendTime: Long?,
        captureRequest: CaptureRequestConfiguration,
        pageMetricsList: List<PageCaptureConfiguration>,
        captureCompletion: CaptureCompletion,
        vizVersion: String?,
        traceLog: CaptureSession?
    ) {
        val readIDSession = readIDSession
        if (readIDSession != null) {
            // Stamps the completion onto the trace data before the finished event mapper receives
            // the trace.
            traceLog?.let { it.data.completion = captureCompletion }

            val pageCaptureConfiguration =
                captureResult?.pageCaptureConfiguration ?: pageMetricsList.firstOrNull()

            pageCaptureConfiguration?.let { captureConfig ->
                storeVizImage(readIDSession, captureConfig, captureResult)

                storeConsolidatedData(readIDSession, captureResult?.machineReadableZone)
                storeVizScores(readIDSession, captureConfig, captureResult?.machineReadableZone)

                // When this session flag is set, the finished event mapper is told to exclude VIZ
                // and data group data.
                val excludeVizAndDataGroupsData =
                    ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(
                        readIDSession,
                        "AnalyticsExcludeVizAndDataGroupsData"
                    ) as? Boolean == true
                val sessionId = readIDSession.sessionId
                val cancelledAfter = getCancelledAfter(captureStartTime, captureCompletion)
                val lastPhysicalOrientation = lastPhysicalOrientation
                val useVulkan = processor.useVulkan
                val confidenceThreshold = processor.zoomFactor

                AnalyticsManager.sendEvent(
                    VizFinishedEvent::class,
                    sessionId,
                    VizFinishedEventMapper(
                        captureConfig,
                        captureCompletion,
                        cancelledAfter,
                        traceLog,
                        captureResult,
                        captureSpendTime,
                        useVulkan,
                        lastPhysicalOrientation,
                        vizVersion,
                        excludeVizAndDataGroupsData,
                        confidenceThreshold
                    )
                )

                analyticsLogger?.let { analytics ->
                    val cancelledAfterForLog = getCancelledAfter(captureStartTime, captureCompletion)
                    val context = context
                    val lastOrientation = this.lastPhysicalOrientation
                    val imageType = when (captureConfig.pageType) {
                        PageType.BACK -> ImageType.BACK
                        PageType.FRONT -> ImageType.FRONT
                        PageType.CUSTOM -> ImageType.CUSTOM
                    }
                    // The arguments are passed height first, then width; there is no dimension
                    // without a document image.
                    val dimension = captureResult?.documentImage?.let { image ->
                        Dimension(image.height, image.width)
                    }
                    val captureResultData = VIZCaptureResult(
                        captureResult?.pageCaptureConfiguration?.description,
                        captureResult?.documentFirstSeenAfter,
                        captureResult?.documentCapturedAfter,
                        captureResult?.numberOfFullResAttempts,
                        dimension,
                    )
                    val validation = when (captureRequest.mrzValidation) {
                        MRZValidation.NO_VALIDATION -> VIZCaptureRequest.MRZValidation.NO_VALIDATION
                        MRZValidation.ACCESS_CONTROL -> VIZCaptureRequest.MRZValidation.ACCESS_CONTROL
                        MRZValidation.FULL -> VIZCaptureRequest.MRZValidation.FULL
                    }
                    // The face image option comes before the QR code option here.
                    val request = VIZCaptureRequest(
                        captureRequest.description,
                        captureRequest.hasCaptureOption(CaptureRequestOption.REQUIRE_SHARP_IMAGE),
                        captureRequest.hasCaptureOption(CaptureRequestOption.REQUIRE_NO_GLARE_ON_DOCUMENT),
                        captureRequest.hasCaptureOption(CaptureRequestOption.REQUIRE_NO_FINGER_ON_DOCUMENT),
                        captureRequest.hasCaptureOption(CaptureRequestOption.REQUIRE_MRZ),
                        captureRequest.hasCaptureOption(CaptureRequestOption.REQUIRE_FACE_IMAGE),
                        captureRequest.hasCaptureOption(CaptureRequestOption.REQUIRE_QR_CODE),
                        captureRequest.hasCaptureOption(CaptureRequestOption.ALLOW_LOWERING_QUALITY_REQUIREMENTS),
                        captureRequest.hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT),
                        captureRequest.hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_MRZ_REQUIREMENT),
                        captureRequest.hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT),
                        validation,
                        captureRequest.allowManualCaptureAfter
                    )
                    val pageDescriptions = pageMetricsList.map { it.description }
                    // Any completion other than SUCCESS or CANCELLED maps to FAILURE.
                    val completion = when (captureCompletion) {
                        CaptureCompletion.SUCCESS -> VIZCapture.Completion.SUCCESS
                        CaptureCompletion.CANCELLED -> VIZCapture.Completion.CANCELLED
                        else -> VIZCapture.Completion.FAILURE
                    }
                    val capture = VIZCapture(
                        request,
                        pageDescriptions,
                        captureResultData,
                        completion,
                        null,
                        cancelledAfterForLog
                    )
                    val fastCaptureMode = captureRequest.hasCaptureOption(CaptureRequestOption.FAST_CAPTURE_MODE)
                    // Scores are extracted only when the zone is an MrzResult. The first element
                    // of the pair is converted to a float array and the second is passed on
                    // unchanged.
                    val mrzScores = (captureResult?.machineReadableZone as? MrzResult)?.let {
                        MrzScoreExtractor.extract(it)
                    }
                    // A custom validator is set only for zones the TD1 factory can create data
                    // from; otherwise it is null.
                    val customValidator = captureResult?.machineReadableZone?.let { zone ->
                        val factory = TD1DataFactory()
                        if (factory.canCreate(zone)) factory.create(zone).customValidator else null
                    }
                    analytics.logger.logVIZCapture(
                        imageType,
                        capture,
                        captureResult?.let { r -> VIZImageMapper.map(r) },
                        fastCaptureMode,
                        mrzScores?.first?.toFloatArray(),
                        mrzScores?.second,
                        customValidator
                    )
                    if (traceLog != null) {
                        traceLog.data.completion = captureCompletion
                        val trace = VIZCaptureTrace()
                        trace.previewResolution = traceLog.data.previewSize?.let { size ->
                            nl.galtatia.logging.data.Dimension.of(size.width, size.height)
                        }
                        trace.torchOnTime = traceLog.torchTiming.time
                        trace.torchOn = traceLog.torchTiming.isOn
                        trace.documentDetectedTime = traceLog.documentDetected.time
                        trace.glareDetectedTime = traceLog.glareDetected.time
                        trace.fingerDetectedTime = traceLog.fingerDetected.time
                        trace.sharpDocumentTime = traceLog.sharpDocument.time
                        trace.mrzDetectedTime = traceLog.mrzDetected.time
                        trace.mrzValidTime = traceLog.mrzValid.time
                        trace.faceImageDetectedTime = traceLog.faceImageDetected.time
                        trace.qrDetectedTime = traceLog.qrDetected.time
                        trace.qrValidTime = traceLog.qrValid.time
                        trace.multipleFacesDetectedTime = traceLog.multipleFacesDetected.time
                        trace.multipleQRCodesDetectedTime = traceLog.multipleQRCodesDetected.time
                        trace.maxFaceCount = traceLog.maxFaceCount.count
                        trace.maxQRCodeCount = traceLog.maxQRCodeCount.count
                        // Copies the frames while holding the list's lock, so averaging and
                        // building the trace log read a snapshot that later changes to the list do
                        // not affect.
                        val frames = synchronized(traceLog.frames) {
                            ArrayList(traceLog.frames)
                        }
                        trace.averageFrameProcessingTime = CaptureSession.averageProcessingTime(frames)
                        // The last processed frame supplies counts, battery, sharpness and glare.
                        // When no frame was processed, these trace fields keep their defaults.
                        val lastProcessedFrame = frames.lastOrNull { it.processed }
                        if (lastProcessedFrame != null) {
                            val analysis = lastProcessedFrame.analysis
                            trace.faceCount = analysis.faceCount
                            trace.qrCodeCount = analysis.qrCodeCount
                            trace.batterySavingOrLowPowerMode = analysis.battery.powerSaving
                            trace.batteryLevel = analysis.battery.level.toFloat()
                            trace.sharpnessScore1 = analysis.sharpnessScore?.toFloat()
                            trace.sharpnessScore2 = analysis.secondarySharpnessScore
                            trace.glareScore = analysis.glareScore
                        }
                        trace.vizTraceLog = TraceLogBuilder(traceLog.data, frames).build()
                        trace.frameSelectionDelay = traceLog.frameSelectionDelay
                        analytics.logger.log(imageType, trace)
                    }
                    // Logs both the screen orientation and the physical orientation derived from
                    // the last sensor reading, which may be null.
                    val screenDeviceOrientation = ReadIDOrientationHelper.getScreenDeviceOrientation(context)
                    val physicalDeviceOrientation =
                        ReadIDOrientationHelper.getPhysicalDeviceOrientation(context, lastOrientation)
                    analytics.logger.logVIZDeviceOrientation(
                        imageType,
                        ReadIDOrientationHelper.toOrientation(screenDeviceOrientation),
                        ReadIDOrientationHelper.toOrientation(physicalDeviceOrientation)
                    )
                }
            }

            // These three calls run whenever a session exists, even when no page configuration was
            // found above.
            analyticsLogger?.let {
                it.logger.logOcrVersion("4.131.0", "4.131.0", vizVersion)
            }
            analyticsLogger?.let {
                it.invoke(context, processor.useVulkan)
            }
            analyticsLogger?.let {
                it.logger.send()
            }
        }
    }

    /**
     * Creates the session's VIZImages when it is missing and writes the mapped image into the slot
     * for the page type. A null result sets that slot to null.
     */
    private fun storeVizImage(
        readIDSession: ReadIDSession,
        captureConfig: PageCaptureConfiguration,
        captureResult: CaptureResult?
    ) {
        val vizImages = readIDSession.vizImages
            ?: VIZImages().also { readIDSession.vizImages = it }

        when (captureConfig.pageType) {
            PageType.FRONT -> vizImages.frontVizImage = captureResult?.let { r ->
                VIZImageMapper.map(r)
            }
            PageType.BACK -> vizImages.backVizImage = captureResult?.let { r ->
                VIZImageMapper.map(r)
            }
            PageType.CUSTOM -> vizImages.customVizImage = captureResult?.let { r ->
                VIZImageMapper.map(r)
            }
        }
    }

    /**
     * Writes the scores under a key chosen by page type. A null zone, or one that is not an
     * MrzResult, stores null and overwrites any earlier value.
     */
    private fun storeVizScores(
        readIDSession: ReadIDSession,
        captureConfig: PageCaptureConfiguration,
        machineReadableZone: MachineReadableZone?
    ) {
        val scores = (machineReadableZone as? MrzResult)?.scores
        val internalState = when (captureConfig.pageType) {
            PageType.FRONT -> "AnalyticsVizScoresFront"
            PageType.BACK -> "AnalyticsVizScoresBack"
            PageType.CUSTOM -> "AnalyticsVizScoresCustom"
        }
        ReadIDSessionInternalStateProxy.INSTANCE.setInternalState(readIDSession, internalState, scores)
    }

    /**
     * Each allowance is a fixed Long when its option is present and null otherwise.
     * ALLOW_LOWERING_QUALITY_REQUIREMENTS controls both the quality value of 9000 and the glare
     * value of 5000. The face option gives 20000, and the MRZ and QR options give 15000 each.
     */
    private fun CaptureRequestConfiguration.toCaptureSettings(): CaptureSettings {
        val fastCaptureMode = hasCaptureOption(CaptureRequestOption.FAST_CAPTURE_MODE)
        val requireNoGlare = hasCaptureOption(CaptureRequestOption.REQUIRE_NO_GLARE_ON_DOCUMENT)
        val requireNoFinger = hasCaptureOption(CaptureRequestOption.REQUIRE_NO_FINGER_ON_DOCUMENT)
        val requireSharpImage = hasCaptureOption(CaptureRequestOption.REQUIRE_SHARP_IMAGE)
        val requireMRZ = hasCaptureOption(CaptureRequestOption.REQUIRE_MRZ)
        val requireQRCode = hasCaptureOption(CaptureRequestOption.REQUIRE_QR_CODE)
        val requireFaceImage = hasCaptureOption(CaptureRequestOption.REQUIRE_FACE_IMAGE)
        val allowLoweringQualityRequirements =
            if (hasCaptureOption(CaptureRequestOption.ALLOW_LOWERING_QUALITY_REQUIREMENTS)) {
                9000L
            } else null
        val allowLoweringGlareRequirements =
            if (hasCaptureOption(CaptureRequestOption.ALLOW_LOWERING_QUALITY_REQUIREMENTS)) {
                5000L
            } else null
        val allowDisregardingFaceImage =
            if (hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT)) {
                20000L
            } else null
        val allowDisregardingMRZ =
            if (hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_MRZ_REQUIREMENT)) {
                15000L
            } else null
        val allowDisregardingQRCode =
            if (hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT)) {
                15000L
            } else null
        return CaptureSettings(
            fastCaptureMode,
            requireNoGlare,
            requireNoFinger,
            requireSharpImage,
            requireMRZ,
            requireQRCode,
            requireFaceImage,
            allowLoweringQualityRequirements,
            allowLoweringGlareRequirements,
            allowDisregardingFaceImage,
            allowDisregardingMRZ,
            allowDisregardingQRCode,
            mrzValidation,
        )
    }

    /**
     * Does nothing without a guidance indicator. It swaps view and frame dimensions when the
     * compensation is 90 or 270 and scales the physical page to fit the frame. It then shrinks the
     * page by the percentage and centres it in the view. Face and MRZ rects are derived from the
     * page's physical metrics relative to that frame rect.
     */
    fun updateGuidanceFrame(frameSize: SizeF, configuration: PageCaptureConfiguration) {
        guidanceIndicator?.let { indicator ->
            val orientation = ReadIDOrientationHelper.getRotationDegrees(display)
            // Adding 360 keeps the result non-negative, because Kotlin's % keeps the sign of the
            // dividend. Portrait example: processRotation 0 with display rotation 90 gives (0 - 90
            // + 360) % 360 = 270, which counts as rotated. On a default-landscape display,
            // rotation 0 gives 270 and rotation 90 gives 0.
            val rotationCompensation =
                if (ReadIDOrientationHelper.isDisplayDefaultLandscape(context)) {
                    (processRotation - ((orientation + 90) % 180) + 360) % 360
                } else {
                    (processRotation - (orientation % 180) + 360) % 360
                }

            val boxInstruction = guidanceFaceImagePlaceholder
            val mrzInstruction = guidanceMRZPlaceholder

            val viewWidth = width
            val viewHeight = height
            val boxPercentage = overlaySettings.guidanceIndicatorPercentage / 100.0F
            val rotatedProcessView = rotationCompensation % 180 == 90
            val measuredParentWidth = if (rotatedProcessView) viewHeight else viewWidth
            val measuredParentHeight = if (rotatedProcessView) viewWidth else viewHeight
            val width = if (rotatedProcessView) frameSize.height else frameSize.width
            val height = if (rotatedProcessView) frameSize.width else frameSize.height

            val pageMetrics = configuration.pageMetrics

            val physicalWidth = pageMetrics.physicalSize.width
            val physicalHeight = pageMetrics.physicalSize.height

            // The smaller ratio keeps the whole page inside the frame. For example, a 1920x1080
            // frame with an 85.6x54 page gives min(22.4, 20) = 20.
            val scalingFactor = minOf(width / physicalWidth, height / physicalHeight)

            // Continuing the example at 80 percent: width 85.6 * 0.8 * 20 = 1369.6 becomes 1369,
            // and height 0.8 * 54 * 20 = 864.
            val displayedWidth = (physicalWidth * boxPercentage * scalingFactor).toInt()
            val displayedHeight = (boxPercentage * physicalHeight * scalingFactor).toInt()

            // Margins centre the box in the view using integer division. In a 1920x1080 view this
            // gives (1920 - 1369) / 2 = 275 and (1080 - 864) / 2 = 108. They go negative if the
            // box is larger than the view.
            val innerMargin = (measuredParentWidth - displayedWidth) / 2
            val outerMargin = (measuredParentHeight - displayedHeight) / 2
            val frameRect = Rect(
                innerMargin, outerMargin,
                displayedWidth + innerMargin, displayedHeight + outerMargin
            )

            GuidanceViewLayout.place(
                indicator, frameRect, rotationCompensation, measuredParentWidth, measuredParentHeight
            )

            // face image placeholder
            if (boxInstruction != null) {
                // Pages without the face image option hide the placeholder instead of placing it.
                if (!configuration.hasPageCaptureOption(PageCaptureOption.HAS_FACE_IMAGE)) {
                    boxInstruction.visibility = GONE
                } else {
                    val facePageMetrics = configuration.pageMetrics
                    val boxRect = facePageMetrics.faceImages.firstOrNull()?.let { faceImage ->
                        val area = faceImage.area
                        val size = faceImage.size
                        // Maps physical page units to pixels of the frame rect. Adding 0.5 before
                        // toInt rounds non-negative values to the nearest pixel, and the frame's
                        // left and top are added because face areas are given relative to the
                        // page.
                        val faceScalingFactor = frameRect.width() / facePageMetrics.physicalSize.width
                        val areaLeft = (area.left * faceScalingFactor + 0.5F).toInt() + frameRect.left
                        val areaTop = (area.top * faceScalingFactor + 0.5F).toInt() + frameRect.top
                        val areaWidth = (area.width() * faceScalingFactor + 0.5F).toInt()
                        val areaHeight = (area.height() * faceScalingFactor + 0.5F).toInt()
                        val faceImageRect = Rect(
                            areaLeft,
                            areaTop,
                            areaWidth + areaLeft,
                            areaHeight + areaTop
                        )
                        val faceImageWidth = (size.width * faceScalingFactor + 0.5F).toInt()
                        val faceImageHeight = (size.height * faceScalingFactor + 0.5F).toInt()
                        // Centres the face image size inside its area. For example, an area 200
                        // wide and an image 150 wide give a left offset of 25 from the area's left
                        // edge.
                        val faceImageLeft =
                            (faceImageRect.width() - faceImageWidth) / 2 + faceImageRect.left
                        val faceImageTop =
                            (faceImageRect.height() - faceImageHeight) / 2 + faceImageRect.top

                        Rect(
                            faceImageLeft,
                            faceImageTop,
                            faceImageWidth + faceImageLeft,
                            faceImageHeight + faceImageTop,
                        )
                    }
                    // boxRect is null when the page lists no face images, and it is passed on as
                    // null.
                    GuidanceViewLayout.place(
                        boxInstruction,
                        boxRect,
                        rotationCompensation,
                        measuredParentWidth,
                        measuredParentHeight
                    )
                }
            }

            // mrz placeholder
            if (mrzInstruction != null) {
                if (!configuration.hasPageCaptureOption(PageCaptureOption.HAS_MRZ)) {
                    mrzInstruction.visibility = GONE
                    // This return ends the whole method. MRZ handling is the last step, so no
                    // other work is skipped.
                    return
                } else {
                    val mrzPageMetrics = configuration.pageMetrics
                    // Uses the same page-to-frame scaling and rounding as the face area; a page
                    // without an MRZ location gives a null rect.
                    val mrzRect = mrzPageMetrics.mrzLocation?.let { location ->
                        val mrzScalingFactor =
                            frameRect.width() / mrzPageMetrics.physicalSize.width
                        val mrzLeft = (location.left * mrzScalingFactor + 0.5F).toInt() + frameRect.left
                        val mrzTop = (location.top * mrzScalingFactor + 0.5F).toInt() + frameRect.top
                        val mrzWidth = (location.width() * mrzScalingFactor + 0.5F).toInt()
                        val mrzHeight = (location.height() * mrzScalingFactor + 0.5F).toInt()

                        Rect(
                            mrzLeft,
                            mrzTop,
                            mrzWidth + mrzLeft,
                            mrzHeight + mrzTop,
                        )
                    }
                    GuidanceViewLayout.place(
                        mrzInstruction,
                        mrzRect,
                        rotationCompensation,
                        measuredParentWidth,
                        measuredParentHeight
                    )

                    // Placeholder text is applied only when placement left the view visible and it
                    // is a TextView. The fold keeps the size with the most cells, and on a tie it
                    // keeps the earlier size; an empty or null list sets no text.
                    if (mrzInstruction.visibility == VISIBLE && mrzInstruction is TextView) {
                        // Use the largest allowed MRZ size as placeholder text.
                        configuration.pageMetrics.allowedMRZSizes?.let { sizes ->
                            sizes.fold<MRZSize, MRZSize?>(null) { best, candidate ->
                                best?.takeIf {
                                    (it.rows * it.columns) >=
                                        (candidate.rows * candidate.columns)
                                } ?: candidate
                            }
                        }?.let { mrzSize ->
                            val line = buildString {
                                // For example, 3 rows of 30 columns give three lines of 30 '<'
                                // characters joined by newlines.
                                repeat(mrzSize.columns) {
                                    append('<')
                                }
                            }
                            val mrzString = buildString {
                                repeat(mrzSize.rows) {
                                    if (it > 0) {
                                        append('\n')
                                    }
                                    append(line)
                                }
                            }

                            val width = mrzInstruction.layoutParams.width
                            val height = mrzInstruction.layoutParams.height

                            // Requires explicit positive pixel sizes, as set by placement.
                            // MATCH_PARENT and WRAP_CONTENT are negative constants, so views with
                            // them are skipped, and padding is subtracted to get the text area.
                            if (width > 0 && height > 0 && mrzString.isNotEmpty()) {
                                val textWidth =
                                    width - mrzInstruction.paddingLeft - mrzInstruction.paddingRight
                                val textHeight =
                                    height - mrzInstruction.paddingTop - mrzInstruction.paddingBottom
                                val textPaint = TextPaint(mrzInstruction.paint)

                                val lines = mrzString.split("\n")
                                // fitTextBelow only ever takes sizes that fitted, or the 2 px
                                // floor, and it is the size applied, even when not even 2 px fits.
                                // Starting from a gap of 126, the loop halves the gap until it is
                                // at most 0.5, which takes eight tries.
                                var fitTextBelow = 2F
                                var fitTextAbove = 128F
                                // Binary search for the largest text size that fits.
                                while ((fitTextAbove - fitTextBelow) > 0.5F) {
                                    val trySize = (fitTextAbove + fitTextBelow) / 2
                                    textPaint.textSize = trySize
                                    // First check if the widest line fits, and only then build a layout
                                    // to check the height.
                                    if (lines.maxOf { line -> textPaint.measureText(line) } < textWidth) {
                                        val layout = StaticLayout.Builder.obtain(
                                            mrzString, 0, mrzString.length, textPaint, textWidth
                                        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                            .setLineSpacing(
                                                mrzInstruction.lineSpacingMultiplier,
                                                mrzInstruction.lineSpacingExtra,
                                            ).setIncludePad(false).build()
                                        // The layout height must be strictly less than the
                                        // available height. A fit raises the lower bound and skips
                                        // the statement that would lower the upper bound.
                                        if (layout.height < textHeight) {
                                            fitTextBelow = trySize
                                            continue
                                        }
                                    }
                                    fitTextAbove = trySize
                                }
                                mrzInstruction.text = mrzString
                                mrzInstruction.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextBelow)
                                mrzInstruction.gravity = Gravity.CENTER
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the cancelled status first, even when no request is active, and then returns if there
     * is none. Otherwise it stops and resets the processor, hides the button, clears the request
     * and started flag, and posts CANCELLED with an empty page list. The callback is captured in
     * the posted lambda before the field is nulled, so the result still arrives.
     */
    override fun cancelPageCapture() {
        storeCancelledStatus()
        val localCaptureRequest = activeRequest ?: return
        processor.let {
            it.captureInProgress = false
            it.processedFrameCount = 0
            it.reset()
        }
        mainHandler.removeCallbacks(captureButtonVisibleRunnable)
        showManualCaptureButton(false)
        activeRequest = null
        captureStarted = false
        callback?.let {
            mainHandler.post {
                it.result(
                    CaptureCompletion.CANCELLED,
                    null,
                    localCaptureRequest,
                    emptyList<PageCaptureConfiguration>(),
                    null
                )
            }
        }
        callback = null
    }

    /** The previewed frame's height in pixels. */
    val previewHeight
        get() = processor.frameProcessorHolder.retryCount

    /** The previewed frame's width in pixels. */
    val previewWidth
        get() = processor.frameProcessorHolder.statusCode

    /**
     * Gets the interval used to send out status updates about the capture process.
     *
     * @return the status update interval (in ms)
     */
    fun getStatusUpdateInterval() = statusUpdateInterval

    /** Returns true if the shutter sound is currently enabled. */
    fun isShutterSoundEnabled() = this.shutterSoundEnabled

    /**
     * @return true if a torch is available.
     */
    val isTorchAvailable: Boolean get() {
        // Prefers the bound camera's flash info. Before a camera is bound it falls back to the
        // device-wide camera flash feature.
        val frameProcessorHolder = processor.frameProcessorHolder
        return frameProcessorHolder.camera?.cameraInfo?.hasFlashUnit()
            ?: frameProcessorHolder.context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * @return true if the torch is on.
     */
    fun isTorchOn() = processor.frameProcessorHolder.active

    /** Returns true if touch to focus is enabled. */
    fun isTouchToFocusEnabled() = this.touchToFocusEnabled

    /**
     * Adding an observer to a lifecycle that is already resumed delivers ON_RESUME right away, so
     * the setup also runs for views attached to a running screen. Each attach adds a new observer,
     * and the previous one is removed in onDetachedFromWindow. In edit mode nothing is registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode) {
            return
        }

        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager;
        val lifecycleOwner = requireLifecycleOwner()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                processor.callbackHolder = processorDelegate
                processor.previewView = documentOverlay
                // Only a started capture is restarted. The stored-result flag is reset so a later
                // pause can record a cancellation again.
                if (captureStarted) {
                    captureResultStored.set(false)

                    processor.frameProcessorHolder.start(lifecycleOwner)
                    // Reschedules the button with the full delay only while it is not showing, so
                    // a visible button does not get a redundant show.
                    if (!manualCaptureButtonVisible) {
                        activeRequest?.allowManualCaptureAfter?.let {
                            mainHandler.postDelayed(captureButtonVisibleRunnable, it)
                        }
                    }
                }
                displayManager.registerDisplayListener(displayListener, mainHandler)
                physicalOrientationEventListener.enable();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // Records a cancellation once before tearing down, then detaches the callbacks and
                // overlay from the processor, so frames after the pause reach neither.
                storeCancelledStatus()
                mainHandler.removeCallbacks(captureButtonVisibleRunnable)
                processor.let {
                    it.reset()
                    it.callbackHolder = null
                    it.previewView = null
                }
                displayManager.unregisterDisplayListener(displayListener)
                physicalOrientationEventListener.disable()
            }
        }
        lifecycleObserver = observer
        observedLifecycle = lifecycleOwner.lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    override fun onDetachedFromWindow() {
        // Removes the observer from the lifecycle it was added to and forgets both, so a later
        // attach starts fresh.
        lifecycleObserver?.let { observer -> observedLifecycle?.removeObserver(observer) }
        lifecycleObserver = null
        observedLifecycle = null
        super.onDetachedFromWindow()
    }

    /**
     * In edit mode no processor exists, so it returns early. A rotation that differs from the
     * processor's sensorOrientation is stored and flags an engine restart, which leaves the
     * processor to act on the new value.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (isInEditMode) {
            return
        }
        // Refresh the processor and pick up a changed display rotation.
        processor.mainHandler.post { processor.updateCorners() }
        val orientationDegrees = ReadIDOrientationHelper.getRotationDegrees(display)
        if (processor.sensorOrientation != orientationDegrees) {
            processor.sensorOrientation = orientationDegrees
            processor.engineRestartRequested = true
        }
    }

    fun refreshDocumentOverlay() {
        // Marks the overlay renderer dirty. It has no effect while no capture engine exists yet.
        processor.captureEngine?.run {
            pipeline.overlayRenderer.markDirty()
        }
    }

    /**
     * Resume the frame processing if it was stopped through [suspendFrameProcessing]
     */
    fun resumeFrameProcessing() {
        // Resets the start time and frame count, so counting starts again from zero. It does not
        // start the camera or touch the stored-result flag.
        processor.let {
            it.captureInProgress = true
            it.captureStartTime = null
            it.processedFrameCount = 0
        }
    }

    // Updates Box Color
    fun setBoxColor(@ColorInt color: Int) {
        // Writes into the shared overlaySettings object; the processor is not notified here.
        overlaySettings.boxColor = color
    }

    /** Sets the document overlay. */
    fun setDocumentOverlay(documentOverlay: View?) {
        // A null view removes the old overlay and clears the processor's preview view. A new view
        // starts INVISIBLE and keeps 0x0 params from prepareGuidanceView.
        this.documentOverlay = prepareGuidanceView(
            currentView = this.documentOverlay,
            newView = documentOverlay,
        )
        documentOverlay?.visibility = INVISIBLE
        processor.previewView = documentOverlay
    }

    fun setGuidanceFaceImagePlaceholder(guidanceFaceImagePlaceholder: View) {
        this.guidanceFaceImagePlaceholder = prepareGuidanceView(
            currentView = this.guidanceFaceImagePlaceholder,
            newView = guidanceFaceImagePlaceholder,
        )
    }

    /**
     * Sets the view of the frame in which the document should be placed to get a nice capture.
     *
     * @param guidanceIndicator The [View] to draw the guideline.
     */
    fun setGuidanceIndicator(guidanceIndicator: View) {
        // Replaces any previous indicator. It has no size or position until updateGuidanceFrame
        // places it.
        this.guidanceIndicator = prepareGuidanceView(
            currentView = this.guidanceIndicator,
            newView = guidanceIndicator,
        );
    }

    /**
     * Sets the corner radius of the frame in which document should be placed to get a nice
     * capture. This is typically derived from [guidanceIndicator].
     *
     * @param guidanceIndicatorCornerRadius Corner radius in pixels.
     */
    fun setGuidanceIndicatorCornerRadius(guidanceIndicatorCornerRadius: Int) {
        overlaySettings.guidanceIndicatorCornerRadius = guidanceIndicatorCornerRadius
    }

    /**
     * Sets the size of the frame in which document should be placed, as a percentage of the
     * available area.
     *
     * @param guidanceIndicatorPercentage Percentage between 0 and 100
     */
    fun setGuidanceIndicatorPercentage(guidanceIndicatorPercentage: Int) {
        // Throws IllegalArgumentException outside 0 to 100, whereas the XML attribute path
        // silently ignores such values.
        require(guidanceIndicatorPercentage in 0..100) {
            "GuidanceIndicatorPercentage should be >= 0 && <= 100"
        }
        overlaySettings.guidanceIndicatorPercentage = guidanceIndicatorPercentage
    }

    fun setGuidanceMRZPlaceholder(guidanceMRZPlaceholder: View) {
        this.guidanceMRZPlaceholder = prepareGuidanceView(
            currentView = this.guidanceMRZPlaceholder,
            newView = guidanceMRZPlaceholder,
        )
    }

    // Updates Letter Color
    fun setLetterColor(@ColorInt color: Int) {
        overlaySettings.letterColor = color
    }

    /**
     * Gives Camera View a reference to the button so it can control when the button is visible to
     * the user. Manual button should be used if user does not want to use automatic capture.
     *
     * @param manualCaptureButton The [View] to be set.
     */
    fun setManualCaptureButton(manualCaptureButton: View?) {
        // A new button immediately takes the remembered visibility. A click only sets the
        // processor's manualCaptureRequested flag; passing null forgets the button without
        // touching the old one's listener.
        this.manualCaptureButton = manualCaptureButton
        if (manualCaptureButton != null) {
            manualCaptureButton.visibility = if (manualCaptureButtonVisible) VISIBLE else GONE
            manualCaptureButton.setOnClickListener { processor.manualCaptureRequested = true }
        }
    }

    // Updates Overall Box Color
    fun setOverallBoxColor(@ColorInt color: Int) {
        overlaySettings.overallBoxColor = color
    }

    /**
     * Sets the view to be displayed as capture progress indicator.
     *
     * @param progressIndicator The view to receive the updates / show the progress to the user
     * @see setStatusUpdateInterval
     */
    fun setProgressIndicator(progressIndicator: VIZProgressIndicator?) {
        this.progressIndicator = progressIndicator
    }

    /**
     * Updates whether to show a box around the MRZ on the document overlay.
     *
     * @param showBoxes Boolean value representing whether the box should be visible.
     */
    fun setShowBoxes(showBoxes: Boolean) {
        overlaySettings.showBoxes = showBoxes
    }

    /**
     * Updates whether to show letters next to the MRZ highlights on the document overlay.
     *
     * @param showLetters Boolean value representing whether the letters should be visible.
     */
    fun setShowLetters(showLetters: Boolean) {
        overlaySettings.showLetters = showLetters
    }

    /**
     * Updates whether to show a box around the overall scanned region on the document overlay.
     *
     * @param showOverallBox Boolean value representing whether the box should be visible.
     */
    fun setShowOverallBox(showOverallBox: Boolean) {
        overlaySettings.showOverallBox = showOverallBox
    }

    /** Enables or disables the shutter sound. */
    fun setShutterSoundEnabled(shutterSoundEnabled: Boolean) {
        // Stored here as well as on the processor, so the getter reports it and createProcessor
        // uses it if the processor is built again.
        this.shutterSoundEnabled = shutterSoundEnabled
        processor.soundEnabled = shutterSoundEnabled
    }

    /**
     * Sets the interval used to send out status updates about the capture process.
     *
     * @param statusUpdateInterval the status update interval (in ms)
     */
    fun setStatusUpdateInterval(statusUpdateInterval: Long) {
        // Only stores the value; the getter returns it unchanged.
        this.statusUpdateInterval = statusUpdateInterval
    }

    /**
     * Sets the torch state to given on.
     *
     * @param on True for turning torch on, false for turning the torch off.
     */
    fun setTorchOn(on: Boolean) {
        // Does nothing without a flash unit or a bound camera. active is updated before
        // enableTorch, so isTorchOn reports the requested state. stopPageCapture calls this with
        // false.
        val frameProcessorHolder = processor.frameProcessorHolder
        val hasFlashUnit = frameProcessorHolder.camera?.cameraInfo?.hasFlashUnit()
            ?: frameProcessorHolder.context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        if (hasFlashUnit) {
            frameProcessorHolder.camera?.cameraControl?.let {
                frameProcessorHolder.active = on
                it.enableTorch(on)
            }
        }
    }

    /** Configures touch to focus. */
    fun setTouchToFocusEnabled(touchToFocusEnabled: Boolean) {
        // Keeps the field and the processor's holder in step, so the getter matches what the
        // camera uses.
        processor.let {
            this.touchToFocusEnabled = touchToFocusEnabled
            it.frameProcessorHolder.focusEnabled = touchToFocusEnabled
        }
    }

    /** Suspend the frame processing until it is resumed via [resumeFrameProcessing] */
    fun suspendFrameProcessing() {
        // Only stops processing and resets the frame count. The camera keeps running, and no
        // result is stored.
        processor.let {
            it.captureInProgress = false
            it.processedFrameCount = 0
        }
    }

    fun setInternalTestConfiguration(configuration: TestConfiguration?) {
        throw NullPointerException()
    }

    @Keep
    companion object {
        private const val TAG = "VIZCaptureView"

        private const val GUIDANCE_INDICATOR_REVERT_DELAY: Long = 500

        /**
         * Initializes the VIZ engine in the background.
         */
        @JvmStatic
        fun initEngine(context: Context) {
            // Launches on the Default dispatcher and returns at once; the caller gets no signal
            // when it finishes.
            CoroutineScope(Dispatchers.Default).launch { EngineInitializer(context, null).invokeSuspend(Unit) }
        }
    }
}
