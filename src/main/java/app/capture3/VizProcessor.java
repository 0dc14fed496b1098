/*
 * Turns camera frames into document captures: it builds or reuses an MrzProcessor sized to the
 * incoming frames, runs each frame through it, decides whether the frame is good enough and hands
 * the chosen crop to the view's callback on the main thread. startProcessing has to run before
 * processFrame does any work, because processFrame returns at once while captureEngine is null;
 * releaseEngine and reset take that state down again. A frame follows one of three paths: a
 * requested manual shot, a fast capture that delivers the first frame that passes, or a best-frame
 * search kept in bestFramePicker that delivers once a time or improvement limit is reached. Each
 * path writes analytics events into frameAnalytics and reports through callbackHolder, which when
 * null turns off callbacks and remote logging.
 */
package app.capture3;

import sizes.FrameSize;

import frames.FrameCandidate;

import app.camera.NodeOwner;

import camera.Frame;

import image.GrayImage;

import scoring.ConfigurationScorer;

import analytics.CaptureSession;
import analytics.FrameEvent;
import analytics.FrameFlags;
import telemetry.FrameData;
import bridge.CallbackHolder;
import bundles.DataBundle;
import errors.ErrorSettings;
import overlay.OverlayView;
import capture.VizResult;
import checksum.ChecksumWeights;
import com.pelmelin.core.fragments.SuspendBlock;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CompletableDeferred;
import crop.CropResult;
import font.FontBase;
import app.torrovia.DeviceState;
import processing.AnalyticsLogger;
import app.identity.ResultDispatcher;
import camera.capture.CameraCallbackRunnable;
import executors.SingleThreadExecutor;
import keys.KeyComparator;
import geometry.FrameSizes;
import render.overlay.GpuException;
import hints.PerformanceHints;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import model.CaptureOptions;
import mrz.layout.RectLayout;
import mrz.layout.EdgeSet;
import mrz.layout.IndexedLayout;
import mrz.layout.FrameTiming;
import mrz.layout.Quadrilateral;
import mrz.result.MrzResult;
import cameraprovider.CameraProviderInfo;
import camera.sort.SwitchComparator;
import cameraview.CameraSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import tasks.PreviewSizeTask;
import timing.Stopwatch;
import updates.ConfigurationUpdate;
import mrzsource.MrzSource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PerformanceHintManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import nl.galtatia.ReadIDDeviceExtensions;
import nl.galtatia.analytics.models.FrameSelectionDelay;
import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.CaptureMode;
import nl.galtatia.mrtd.model.Feature;
import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.mrtd.model.QualityCriterion;
import nl.galtatia.ocr.engine.mrz.StringMachineReadableZone;
import nl.galtatia.ocr.vizcapture.api.AlternativePageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.CaptureCompletion;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration;
import nl.galtatia.ocr.vizcapture.api.FaceImageMetrics;
import nl.galtatia.ocr.vizcapture.api.MRZValidation;
import nl.galtatia.ocr.vizcapture.api.MRZValidator;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.PageCaptureOption;
import nl.galtatia.ocr.vizcapture.api.PageMetrics;
import nl.galtatia.ocr.vizcapture.api.QRCodeResult;
import nl.galtatia.ocr.vizcapture.api.QRCodeValidation;
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;
import nl.galtatia.ocr.vizcapture.api.VisualDocumentCaptureCallback;
import nl.galtatia.ocr.vizcapture.model.OverlaySettings;

/**
 * Keeps all per-session state in public fields that the view and helper tasks read and write
 * directly. processFrame lets only one frame at a time use the engine through its busy flag, and
 * the shutter sound is played under this object's lock.
 */
public final class VizProcessor {
    /**
     * Holds the Vulkan request. createEngine overwrites it with the backend it actually chose, so
     * after a RenderScript fallback it reads false, and startProcessing's failure path reports
     * that value.
     */
    public boolean useVulkan;
    /**
     * This flag, useNewMrzOcrModel and zoomFactor are only passed to the MrzProcessor constructor
     * in obtainEngine. Changing them affects the next engine that is built, not an engine that
     * obtainEngine reuses or resizes.
     */
    public boolean renderScriptFallback;
    public boolean useNewMrzOcrModel;
    public float zoomFactor;
    /**
     * Written on every automatic frame that matches a configuration, from the orientation
     * analysis. The manual path and the full-picture path read it to decide whether to flip the
     * crop, so it always reflects the last analysed frame.
     */
    public boolean flipDocument;
    /**
     * Model version of the most recent MRZ reading seen by the automatic path. It is left
     * unchanged on frames without a reading.
     */
    public String vizVersion;
    public View previewView;
    /**
     * Null until startProcessing builds it and again after releaseEngine. processFrame does
     * nothing while it is null.
     */
    public MrzProcessor captureEngine;
    public CompletableDeferred<MrzProcessor> engineConfig;
    /**
     * When set, the next startProcessing releases the current engine and builds a new one, even
     * though one exists.
     */
    public boolean engineRestartRequested;
    /**
     * Consumed by the first processFrame that gets the engine's pipeline. The flag is cleared
     * before the manual photo is taken, so a failure during the shot does not retry it.
     */
    public boolean manualCaptureRequested;
    /**
     * Counts frames that passed every automatic acceptance check, delivered or not.
     * notifyCaptureResult copies the value into the VizResult.
     */
    public int processedFrameCount;
    /**
     * Time of the last automatic frame in which the engine found candidate page metrics. It is
     * cleared once the document has been gone for more than 2000 ms.
     */
    public FrameTiming documentLastSeen;
    /**
     * Set on the first automatic frame that matches a configuration, and never cleared in this
     * class. It unlocks alternative configurations, and the degrade delay and feature timeouts are
     * measured from it.
     */
    public FrameTiming captureStartTime;
    /**
     * Cleared just before a fast-capture result is delivered.
     */
    public boolean captureInProgress;
    /**
     * Its page metrics steer engine.processFrame, and the first active page metrics are used when
     * it is null. Assign it through setCurrentConfiguration so the guidance layout follows.
     */
    public PageCaptureConfiguration currentConfiguration;
    /**
     * Link to the view. When it is null, no results, preview sizes, errors or remote logs are sent
     * anywhere.
     */
    public CallbackHolder callbackHolder;
    /**
     * Hint session opened by startProcessing on Android 12 and later. The previous one is closed
     * before a new one replaces it.
     */
    public PerformanceHintManager.Session performanceSession;
    public final Context context;
    public final CameraSource cameraSource;
    public final TextureView textureView;
    /**
     * Fixed rotation handed to every new engine. sensorOrientation is the value that can change
     * between engines.
     */
    public final int rotationDegrees;
    /**
     * Mutable display orientation. obtainEngine compares it with the engine's displayRotation and
     * copies it in when it reuses an engine.
     */
    public int sensorOrientation;
    /**
     * Wraps a single-thread executor that is also handed to the CameraManager, so the tasks
     * submitted there run one at a time.
     */
    public final SingleThreadExecutor executor;
    /**
     * Its active flag is copied into engine.powerSave on every frame, and reset unbinds it from
     * the camera.
     */
    public final CameraManager frameProcessorHolder;
    public final FrameResultEvaluator sharedEvaluator;
    /**
     * Posts configuration updates, preview sizes and frame callbacks to the UI thread.
     */
    public final Handler mainHandler;
    /**
     * Each entry carries a capture delay. Once that delay has passed since captureStartTime,
     * processFrame unlocks the wrapped page configuration.
     */
    public List alternativeConfigurations;
    /**
     * Declared as Object, but every assignment in this class stores a List, and every reader casts
     * it back to one.
     */
    public Object activeConfigurations;
    /**
     * Holds the checks, timeouts and degrade timing used by the automatic path. The constructor
     * default turns off MRZ validation.
     */
    public CaptureOptions captureOptions;
    public OverlaySettings overlaySettings;
    /**
     * Read only under this object's lock, in playShutterSound and in the manual path.
     */
    public boolean soundEnabled;
    public final MediaActionSound shutterSound;
    /**
     * Collects per-frame events and frame sizes. reset clears it.
     */
    public final CaptureSession frameAnalytics;
    /**
     * Holds the best candidate of the current search, with its start time, improvement count,
     * elapsed time and frame count. A null best with a startTime of 0 means no search is running.
     */
    public final BestFramePicker bestFramePicker;
    public final FrameResultEvaluator frameEvaluator;

    public VizProcessor(Context context, CameraSource cameraSource, TextureView textureView,
                        OverlayView frameCallback, int rotationDegrees, int sensorOrientation) {
        this.context = context;
        this.cameraSource = cameraSource;
        this.textureView = textureView;
        this.rotationDegrees = rotationDegrees;
        this.sensorOrientation = sensorOrientation;
        this.executor = new SingleThreadExecutor(Objects.requireNonNull(Executors.newSingleThreadExecutor()));
        // The CameraManager receives this before the fields below are assigned. Anything it reads
        // from this object during construction would still hold default values.
        this.frameProcessorHolder = new CameraManager(executor, cameraSource, frameCallback, this);
        this.sharedEvaluator = FrameResultEvaluator.INSTANCE;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Both lists start empty, so startProcessing finds no first configuration, and
        // processFrame skips evaluation until configurations are supplied.
        this.activeConfigurations = this.alternativeConfigurations = EmptyList.INSTANCE;
        // Defaults: seven flags false, five nullable settings null, and MRZ validation off.
        this.captureOptions = new CaptureOptions(false, false, false, false, false, false, false, null, null, null, null, null, MRZValidation.NO_VALIDATION);

        this.overlaySettings = new OverlaySettings();
        this.soundEnabled = true;
        MediaActionSound mediaActionSound = new MediaActionSound();
        // Loads the shutter-click sound up front, so the first play does not wait for it to load.
        mediaActionSound.load(0);
        this.shutterSound = mediaActionSound;
        this.frameAnalytics = new CaptureSession();
        this.bestFramePicker = new BestFramePicker();
        this.frameEvaluator = new FrameResultEvaluator();
    }

    /**
     * Returns PASSED whenever passed is true, even for a disabled check. It returns DEGRADED when
     * the check is enabled yet failed, and FAILED when the check is disabled and failed. Example:
     * enabled=true, passed=false gives DEGRADED; enabled=false, passed=false gives FAILED.
     * processFrame treats any DEGRADED criterion as a degraded capture.
     */
    public static QualityCriterion createCriterion(boolean enabled, boolean passed) {
        boolean degraded = enabled && !passed;
        QualityCriterion.Result result;
        if (passed) {
            result = QualityCriterion.Result.PASSED;
        } else if (degraded) {
            result = QualityCriterion.Result.DEGRADED;
        } else {
            result = QualityCriterion.Result.FAILED;
        }
        return new QualityCriterion(enabled, result);
    }

    /**
     * Picks the configuration whose page metrics the photo actually showed and that
     * ConfigurationScorer rates highest against the photo's MRZ reading and layout. Returns null
     * when none of the configurations match.
     */
    public static PageCaptureConfiguration selectBestConfiguration(List list, NodeOwner photo) {
        List detectedMetrics = (List) photo.metrics;
        MrzResult reading = (MrzResult) photo.mrzResult;
        RectLayout layout = (RectLayout) photo.rectLayout;
        // Keeps the input order of the configurations whose page metrics appear in the photo's
        // detected metrics list. That order decides ties below.
        ArrayList arrayList = new ArrayList<>();
        for (PageCaptureConfiguration configuration : (List<PageCaptureConfiguration>) list) {
            if (detectedMetrics.contains(configuration.getPageMetrics())) {
                arrayList.add(configuration);
            }
        }

        Iterator iterator = arrayList.iterator();
        // No configuration matched the photo. Callers treat null as "no matching configuration".
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        // A single match is returned without calling the scorer at all.
        if (!iterator.hasNext()) {
            return (PageCaptureConfiguration) next;
        }
        // Strict less-than keeps the earliest of any equal scores. Example: scores 3, 5, 5 select
        // the second configuration.
        int bestScore = ConfigurationScorer.score(reading, layout, (PageCaptureConfiguration) next);
        do {
            Object candidate = iterator.next();
            int score = ConfigurationScorer.score(reading, layout, (PageCaptureConfiguration) candidate);
            if (bestScore < score) {
                next = candidate;
                bestScore = score;
            }
        } while (iterator.hasNext());
        return (PageCaptureConfiguration) next;
    }

    /**
     * Only writes to the log. Capture is neither stopped nor reported to the callback.
     */
    public static void logPreviewError(CameraError previewError, String message) {
        Log.e("VIZProcessor", "A preview error occurred:" + previewError + "\n" + message);
    }

    /**
     * True when at least one configuration passes hasTd1FaceImage, and false at once for an empty
     * list. The result decides the manual-path crop flip and is passed to the engine's frame and
     * face/QR detection.
     */
    public static boolean anyHasFaceImage(List configurations) {
        if (configurations instanceof Collection && configurations.isEmpty()) {
            return false;
        }
        Iterator iterator = configurations.iterator();
        while (iterator.hasNext()) {
            if (hasTd1FaceImage((PageCaptureConfiguration) iterator.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the configuration has the HAS_FACE_IMAGE option and its face image metrics
     * include ICAO_TD1_OPT1 or ICAO_TD1_OPT2. The option alone, or an empty metrics list, gives
     * false.
     */
    public static boolean hasTd1FaceImage(PageCaptureConfiguration config) {
        if (config.hasPageCaptureOption(PageCaptureOption.HAS_FACE_IMAGE)) {
            List faceImages = config.getPageMetrics().getFaceImages();
            if (!(faceImages instanceof Collection) || !faceImages.isEmpty()) {
                Iterator iterator = faceImages.iterator();
                while (iterator.hasNext()) {
                    FaceImageMetrics metrics = (FaceImageMetrics) iterator.next();
                    if (Intrinsics.areEqual(metrics, FaceImageMetrics.ICAO_TD1_OPT1)
                            || Intrinsics.areEqual(metrics, FaceImageMetrics.ICAO_TD1_OPT2)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Chooses a backend, asks obtainEngine for an engine of that backend, and falls back to
     * RenderScript once if Vulkan fails. It then attaches overlay settings and the preview
     * texture, and records input, processing and high-res sizes for analytics.
     */
    public final MrzProcessor createEngine(int frameWidth, int frameHeight, int rotation) {
        boolean vulkanRequested = useVulkan;
        boolean vulkanEnabled;
        // Vulkan is used when it is requested and supported, or whenever RenderScript is missing,
        // even if Vulkan was not requested. Example: useVulkan=false on a device without
        // RenderScript still gives vulkanEnabled=true.
        if (vulkanRequested && ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsVulkan()
                || !ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsRenderScript(context)) {
            vulkanEnabled = true;
        } else {
            vulkanEnabled = false;
        }
        useVulkan = vulkanEnabled;
        MrzProcessor engine;
        try {
            engine = obtainEngine(frameWidth, frameHeight, rotation, vulkanEnabled);
        } catch (GpuException error) {
            if (!ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsRenderScript(context)) {
                throw new UnsupportedOperationException("Vulkan cannot be initialized and RenderScript is not available", error);
            }
            Log.d("VIZProcessor", "Fallback to renderscript during startup");
            CallbackHolder holder = callbackHolder;
            if (holder != null) {
                AnalyticsLogger analyticsLogger = holder.view.analyticsLogger;
                if (analyticsLogger != null) {
                    RemoteLogger remoteLogger = analyticsLogger.getLogger();
                    remoteLogger.log(Level.SEVERE, error);
                    remoteLogger.send();
                }
            }
            // Cleared before the retry, so the analytics and later engine builds see the backend
            // actually in use.
            useVulkan = false;
            engine = obtainEngine(frameWidth, frameHeight, rotation, false);
        }
        // Applied to reused engines as well as new ones, so a resized engine picks up settings
        // that changed while it was idle.
        engine.overlaySettings = overlaySettings;
        engine.pipeline.overlayRenderer.setTextureView(textureView);

        // The processing and high-res sizes come from the engine after obtainEngine has possibly
        // realigned them, not from the requested frame size.
        FrameSizes sizes = frameAnalytics.sizes;
        sizes.inputSize = new FrameSize(frameWidth, frameHeight, 7);
        sizes.processingSize = new FrameSize(engine.scaledWidth, engine.scaledHeight, 7);
        sizes.highResSize = new FrameSize(engine.fullWidth, engine.fullHeight, 7);
        return engine;
    }

    /**
     * Returns an engine for the frame size and rotation. It reuses the engine prepared by the
     * blocking task when possible, resizes that engine in place when only the orientation of the
     * dimensions differs, and otherwise releases it and constructs a new MrzProcessor.
     */
    public final MrzProcessor obtainEngine(int frameWidth, int frameHeight, int rotation, boolean vulkanEnabled) {
        ObjectRef engineRef = new ObjectRef();
        ErrorSettings issueTracker = null;
        // Blocks the calling thread until the task has run. The task is given engineRef, and
        // whatever engine it leaves there is examined below.
        CoroutineBuilders.runBlocking(new ObtainEngineTask(engineRef, this, null));
        // A prepared engine is only kept for the Vulkan backend. For RenderScript it is released
        // and discarded, so a fresh engine is always built.
        if (!vulkanEnabled) {
            MrzProcessor mrzProcessor = (MrzProcessor) engineRef.element;
            if (mrzProcessor != null) {
                mrzProcessor.release();
            }
            engineRef.element = null;
        }
        MrzProcessor existing = (MrzProcessor) engineRef.element;
        if (existing != null) {
            int displayRotation = sensorOrientation;
            int existingWidth = existing.sourceWidth;
            // Identical source size, rotation and display rotation: the engine is returned
            // untouched.
            if (existingWidth == frameWidth && existing.sourceHeight == frameHeight && existing.rotationDegrees == rotation
                    && existing.displayRotation == displayRotation) {
                return existing;
            }
            // Same pair of dimensions in either order, for example 1280x720 against 720x1280. The
            // engine is reconfigured in place rather than rebuilt.
            if (Math.min(existingWidth, existing.sourceHeight) == Math.min(frameWidth, frameHeight)
                    && Math.max(existing.sourceWidth, existing.sourceHeight) == Math.max(frameWidth, frameHeight)) {
                int newDisplayRotation = existing.displayRotation = sensorOrientation;
                int orientation = existing.sensorOrientation;
                // Rotation of the frame relative to the engine's sensor orientation, kept in
                // 0..359. Example: rotation 0 with orientation 90 gives (0-90+360)%360 = 270,
                // which takes the rotated branch.
                int relativeRotation = (rotation - orientation + 360) % 360;
                // Unrotated: the width is scaled to 960 for processing and 1920 for high-res, and
                // the height is scaled in proportion. Example: 1920x1080 gives 960x540 and
                // 1920x1080.
                if (relativeRotation != 90 && relativeRotation != 270) {
                    existing.scaledWidth = 960;
                    existing.scaledHeight = frameHeight * 960 / frameWidth;
                    existing.fullWidth = 1920;
                    existing.fullHeight = frameHeight * 1920 / frameWidth;
                } else {
                    // Quarter-turned: the long side fixes the height instead, and the width is
                    // scaled from the frame's height-to-width ratio.
                    existing.scaledHeight = 960;
                    existing.scaledWidth = frameHeight * 960 / frameWidth;
                    existing.fullHeight = 1920;
                    existing.fullWidth = frameHeight * 1920 / frameWidth;
                }
                // widths are kept a multiple of 4
                int processWidth = existing.scaledWidth;
                // Drops the remainder modulo 4. Example: a 1280x722 frame at 90 degrees gives
                // scaledWidth 722*960/1280 = 541, aligned to 540, and fullWidth 1083, aligned to
                // 1080.
                int alignedProcessWidth = processWidth - processWidth % 4;
                existing.scaledWidth = alignedProcessWidth;
                int highResWidth = existing.fullWidth;
                int alignedHighResWidth = highResWidth - highResWidth % 4;
                existing.fullWidth = alignedHighResWidth;
                // Rotation between sensor and display for the overlay. A quarter turn swaps the
                // overlay's width and height. Example: orientation 90 and display 0 give 90, so
                // the overlay is processHeight wide and alignedProcessWidth high.
                int overlayRotation = (orientation - newDisplayRotation + 360) % 360;
                int quarterTurn = overlayRotation % 180;
                int processHeight = existing.scaledHeight;
                int overlayWidth;
                int overlayHeight;
                if (quarterTurn == 90) {
                    overlayWidth = processHeight;
                    overlayHeight = alignedProcessWidth;
                } else {
                    overlayHeight = processHeight;
                    overlayWidth = alignedProcessWidth;
                }
                // The source values are stored after the sizes are derived, so the next call's
                // exact-match test compares against this request.
                existing.sourceWidth = frameWidth;
                existing.sourceHeight = frameHeight;
                existing.rotationDegrees = rotation;

                // Every pipeline stage is told the new sizes below. A stage left with the old size
                // would read buffers of the wrong shape.
                VizFrame pipeline = existing.pipeline;
                int highResHeight = existing.fullHeight;
                pipeline.inputWidth = frameWidth;
                pipeline.inputHeight = frameHeight;
                pipeline.processWidth = alignedProcessWidth;
                pipeline.processHeight = processHeight;
                pipeline.sampleWidth = alignedHighResWidth;
                pipeline.sampleHeight = highResHeight;
                pipeline.rotation = relativeRotation;
                // The MRZ detector works on a band a third as high as the aligned high-res width.
                // Example: 1080 wide gives 360.
                int mrzHeight = alignedHighResWidth / 3;

                // Receives the source, high-res and processing sizes together with the relative
                // rotation, since it converts the input into both sizes.
                pipeline.inputPreparer.updateSize(frameWidth, frameHeight, alignedHighResWidth, highResHeight,
                        alignedProcessWidth, processHeight, relativeRotation);
                pipeline.linesDetector.updateSize(alignedProcessWidth, processHeight);
                pipeline.mrzDetector.updateSize(alignedHighResWidth, mrzHeight);
                pipeline.glareDetector.updateSize(alignedProcessWidth, processHeight);
                pipeline.sharpnessDetector.setSize(alignedProcessWidth, processHeight);
                pipeline.perspectiveCorrector.prepare();
                pipeline.overlayRenderer.updateDimensions(overlayWidth, overlayHeight, overlayRotation);

                return existing;
            }
            // The dimensions differ in more than orientation, so the prepared engine is released
            // before a new one is constructed.
            existing.release();
        }
        Context engineContext = context;
        // An error tracker is only created for Vulkan engines. RenderScript engines get null, so
        // they record no GPU errors for releaseEngine to report.
        if (vulkanEnabled && frameProcessorHolder != null) {
            boolean deviceSupportsRenderScript = ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsRenderScript(engineContext);
            issueTracker = new ErrorSettings(deviceSupportsRenderScript);
        }
        return new MrzProcessor(engineContext, frameWidth, frameHeight, rotation, rotationDegrees, sensorOrientation,
                vulkanEnabled, issueTracker, renderScriptFallback, useNewMrzOcrModel,
                zoomFactor);
    }

    /**
     * Builds the Vulkan engine before the first frame, holding the calling thread, and completes
     * engineReady with it, or with null when Vulkan is not used; obtainEngine takes it over.
     */
    public final void loadEngine(CompletableDeferred<MrzProcessor> engineReady) {
        CoroutineBuilders.runBlocking(new RenderSetupCoroutine(engineReady, this, null));
    }

    /**
     * Builds the four feature results reported with a capture: document, face, MRZ and QR. Each
     * rectangle is converted to left, top, width and height. frame.rectLayout must be non-null,
     * since its rectangles are read without a check.
     */
    public final Features buildFeatures(PageCaptureConfiguration configuration, NodeOwner frame, boolean success) {
        Rect rect = (Rect) frame.mrzBounds;
        Rect rect2 = (Rect) frame.documentBounds;
        RectLayout rectLayout = (RectLayout) frame.rectLayout;
        
        // MRZ counts as expected only when the page has an MRZ and the capture options enable it.
        // The same pattern applies to the face and the QR code below.
        boolean hasMrz = configuration.hasPageCaptureOption(PageCaptureOption.HAS_MRZ) 
                && captureOptions.mrzEnabled;
        Feature.Result status;
        // MRZ status comes from the caller's success flag. An MRZ that is expected but not read is
        // DEGRADED; one that is not expected and not read is FAILED.
        if (success) {
            status = Feature.Result.PASSED;
        } else if (hasMrz) {
            status = Feature.Result.DEGRADED;
        } else {
            status = Feature.Result.FAILED;
        }
        Feature mrzFeature = new Feature(hasMrz, rect != null 
                ? new nl.galtatia.mrtd.model.Rect(rect.left, rect.top, rect.width(), rect.height()) : null, status);
        
        // The first rectangle of the layout is the detected face, and its presence alone makes the
        // face PASSED.
        Rect boundaryRect = rectLayout.firstRect;
        
        boolean hasFace = configuration.hasPageCaptureOption(PageCaptureOption.HAS_FACE_IMAGE) 
                && captureOptions.faceEnabled;
        Feature.Result faceStatus;
        if (boundaryRect != null) {
            faceStatus = Feature.Result.PASSED;
        } else if (hasFace) {
            faceStatus = Feature.Result.DEGRADED;
        } else {
            faceStatus = Feature.Result.FAILED;
        }
        
        Rect clippedFace = null;
        // When the face is expected but undetected, and the page metrics allow a default zone, the
        // zone derived from the document bounds stands in for the face rectangle.
        if (rect2 != null && faceStatus == Feature.Result.DEGRADED && configuration.getPageMetrics().getAllowDefaultFaceImageFallback()) {
            Rect faceRectCand = configuration.getPageMetrics().getFaceImageZone$base_viz(rect2);
            if (faceRectCand != null) {
                // Clips the fallback zone to the document bounds, so the reported face rectangle
                // never extends past the document.
                faceRectCand.intersect(rect2);
                clippedFace = faceRectCand;
            }
        }
        // A detected face rectangle always wins over the fallback zone.
        Rect finalFaceRect = boundaryRect != null ? boundaryRect : clippedFace;
        
        Feature faceFeature = new Feature(hasFace, finalFaceRect != null 
                ? new nl.galtatia.mrtd.model.Rect(finalFaceRect.left, finalFaceRect.top, finalFaceRect.width(), finalFaceRect.height()) : null, faceStatus);
        
        Rect secondRect = rectLayout.secondRect;
        
        boolean hasQr = configuration.hasPageCaptureOption(PageCaptureOption.HAS_QR_CODE) 
                && captureOptions.qrEnabled;
        Feature.Result qrStatus;
        if (secondRect != null) {
            qrStatus = Feature.Result.PASSED;
        } else if (hasQr) {
            qrStatus = Feature.Result.DEGRADED;
        } else {
            qrStatus = Feature.Result.FAILED;
        }
        Feature qrFeature = new Feature(hasQr, secondRect != null 
                ? new nl.galtatia.mrtd.model.Rect(secondRect.left, secondRect.top, secondRect.width(), secondRect.height()) : null, qrStatus);
        
        // The document feature is always enabled and PASSED. Its rectangle is null when no
        // document bounds were found.
        Feature otherFeature = new Feature(true, rect2 != null 
                ? new nl.galtatia.mrtd.model.Rect(rect2.left, rect2.top, rect2.width(), rect2.height()) : null, Feature.Result.PASSED);
        
        // Argument order: document, face, MRZ, QR.
        return new Features(otherFeature, faceFeature, mrzFeature, qrFeature);
    }

    /**
     * Delivers a capture to the view's callback at most once per stored-result flag. It builds the
     * result from the photo's crop, MRZ reading and QR text, classifies the QR text, stores the
     * result on the view and posts delivery to the main thread. It returns silently when there is
     * no crop, no holder or no active request.
     */
    public final void notifyCaptureResult(NodeOwner result, PageCaptureConfiguration configuration,
                                          QualityCriteria criteria, Features features,
                                          boolean degraded, boolean manual) {
        Bitmap croppedBitmap = (Bitmap) result.image;
        // A photo without a bitmap can't be reported, so nothing happens, and capture is not
        // stopped either.
        if (croppedBitmap == null) {
            return;
        }
        CallbackHolder holder = callbackHolder;
        if (holder != null) {
            VIZCaptureView view = holder.view;
            MrzResult photoReading = (MrzResult) result.mrzResult;
            // The reading is copied into the public result type, leaving its third argument null.
            mrz.layout.MrzResult recognizedMrz = photoReading != null ? new mrz.layout.MrzResult(photoReading.text,
                    photoReading.boxes, null, photoReading.offset, photoReading.scores) : null;
            // QR text read from the photo's layout. It is null when no QR code was decoded.
            String qrCode = ((RectLayout) result.rectLayout).label;
            int frameCount = processedFrameCount;
            MrzResult mrz = (MrzResult) result.mrzResult;
            String mrzData = mrz != null ? mrz.modelVersion : null;

            // No active request means capture was already stopped or never started, and the photo
            // is dropped.
            CaptureRequestConfiguration request = view.activeRequest;
            if (request == null) {
                return;
            }
            VizProcessor processor = view.processor;
            if (processor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("processor");
                throw null;
            }
            Object configurations = processor.activeConfigurations;
            // Capture is stopped before the once-only guard. A second caller still stops capture
            // but delivers nothing.
            view.stopPageCapture();

            AtomicBoolean resultStored = view.captureResultStored;
            // Only the first caller to flip the flag from false to true builds and posts a result.
            // Later frames that reach this point are discarded.
            if (resultStored.compareAndSet(false, true)) {
                VisualDocumentCaptureCallback callback = view.callback;
                if (callback != null) {
                    CaptureMode captureMode;
                    // Manual outranks degraded: a manual shot is always reported as MANUAL, even
                    // when called with degraded=true.
                    if (manual) {
                        captureMode = CaptureMode.MANUAL;
                    } else if (degraded) {
                        captureMode = CaptureMode.AUTOMATIC_DEGRADED;
                    } else {
                        captureMode = CaptureMode.AUTOMATIC;
                    }
                    FrameTiming firstSeen = view.documentFirstSeen;
                    Long timeSinceFirstSeen;
                    // Milliseconds from the first sighting of the document to now. It is null if
                    // the view never recorded a sighting.
                    if (firstSeen != null) {
                        timeSinceFirstSeen = SystemClock.uptimeMillis() - firstSeen.timestamp;
                    } else {
                        timeSinceFirstSeen = null;
                    }
                    FrameTiming captureStart = view.captureStartTime;
                    FrameTiming documentFirstSeen;
                    Long timeToFirstSeen;
                    // Milliseconds from capture start to the first sighting, and only when both
                    // times exist. Example: start 1000 and first seen 1800 give 800.
                    if (captureStart != null && (documentFirstSeen = view.documentFirstSeen) != null) {
                        timeToFirstSeen = documentFirstSeen.timestamp - captureStart.timestamp;
                    } else {
                        timeToFirstSeen = null;
                    }

                    QRCodeResult qrCodeResult;
                    if (qrCode != null) {
                        char[] chars = qrCode.toCharArray();
                        // nine digits with a weighted checksum divisible by 11 form a Dutch BSN
                        boolean bsnValid = false;
                        // Only a string of exactly nine characters is checked. Any non-digit
                        // breaks the loop and makes it invalid, so nine characters ending in a
                        // letter fail at once.
                        if (chars.length == 9) {
                            int checksum = 0;
                            boolean allDigits = true;
                            for (int position = 0; position < chars.length; position++) {
                                if (!Character.isDigit(chars[position])) {
                                    allDigits = false;
                                    break;
                                }
                                checksum += Character.getNumericValue(chars[position]) * ChecksumWeights.WEIGHTS[position];
                            }
                            bsnValid = allDigits && checksum % 11 == 0;
                        }
                        QRCodeValidation qrValidation;
                        if (bsnValid) {
                            qrValidation = QRCodeValidation.DUTCH_BSN;
                        } else {
                            // Text that is not a BSN is tested as an ICAO MRZ with full
                            // validation. The configuration's own validator is used when it has
                            // one, the default ICAO validator otherwise, and NO_VALIDATION marks
                            // text that passes neither.
                            MRZValidator mrzValidator = configuration != null
                                    ? configuration.getMrzValidator() : null;
                            StringMachineReadableZone zone = new StringMachineReadableZone(qrCode, MrzSource.QR);
                            if (mrzValidator != null ? mrzValidator.isValid(zone, MRZValidation.FULL)
                                    : MRZValidator.ICAO.isValid(zone, MRZValidation.FULL)) {
                                qrValidation = QRCodeValidation.MRZ;
                            } else {
                                qrValidation = QRCodeValidation.NO_VALIDATION;
                            }
                        }
                        qrCodeResult = new QRCodeResult(qrValidation, qrCode);
                    } else {
                        qrCodeResult = null;
                    }
                    // The frame count is the value of processedFrameCount at delivery time, not at
                    // acceptance.
                    VizResult captureResult = new VizResult(captureMode, configuration, croppedBitmap, features, criteria,
                            recognizedMrz, qrCodeResult, timeToFirstSeen, timeSinceFirstSeen, frameCount);
                    // Stored on the view before the callback is posted, so the stored data is in
                    // place when the dispatcher runs.
                    view.storeVIZData(captureResult, timeToFirstSeen, request, (List) configurations,
                            CaptureCompletion.SUCCESS, mrzData, view.getTraceLog());
                    // The callback itself runs later on the main thread through the view's
                    // handler.
                    view.mainHandler.post(new ResultDispatcher(view, callback, captureResult, request, configurations, 3));
                }
            }
        }
    }

    /**
     * Ensures an engine exists for this frame's size and rotation. It returns true when one is
     * ready, and false when building it failed, after logging the error and posting it to the
     * view. A pending restart forces a rebuild.
     */
    public final boolean startProcessing(Frame frame) {
        boolean restartRequested = engineRestartRequested;
        MrzProcessor current = captureEngine;
        // A requested restart discards the current engine and clears the flag, so only one rebuild
        // follows each request.
        if (restartRequested) {
            if (current != null) {
                current.release();
            }
            captureEngine = null;
            engineRestartRequested = false;
        } else if (current != null) {
            return true;
        }

        // Performance hint sessions exist from Android 12. On older versions performanceSession is
        // left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object systemService = context.getSystemService(Context.PERFORMANCE_HINT_SERVICE);
            PerformanceHintManager hintManager = systemService instanceof PerformanceHintManager
                    ? (PerformanceHintManager) systemService : null;
            if (performanceSession != null) {
                performanceSession.close();
            }
            // The session covers only the calling thread, so frames should keep arriving on this
            // same thread for the hint to apply.
            performanceSession = hintManager != null ? PerformanceHints.createSession(hintManager, new int[]{android.os.Process.myTid()}) : null;
        }

        int width = frame.width;
        int height = frame.height;
        int rotation = frame.orientation.rotation();

        try {
            Log.i("VIZProcessor", "Initializing Graphics Engine");
            CallbackHolder callbackHolder = this.callbackHolder;
            if (callbackHolder != null) {
                // The preview size is posted before the engine is built, so the view learns the
                // frame size even when creation fails.
                mainHandler.post(new PreviewSizeTask(callbackHolder, width, height, 2));
            }
            this.captureEngine = createEngine(width, height, rotation);

            // The first active configuration becomes the current one. With no active
            // configurations the current configuration is left unchanged.
            PageCaptureConfiguration firstConfig = (PageCaptureConfiguration)
                    CollectionsKt.firstOrNull((List) activeConfigurations);
            if (firstConfig != null) {
                setCurrentConfiguration(firstConfig);
            }
            return true;
        } catch (Throwable th) {
            CallbackHolder callbackHolder = this.callbackHolder;
            if (callbackHolder != null) {
                VIZCaptureView view = callbackHolder.view;
                AnalyticsLogger analytics = view.analyticsLogger;
                if (analytics != null) {
                    RemoteLogger remoteLogger = analytics.getLogger();
                    Context holderContext = callbackHolder.context;
                    VizProcessor processor = view.processor;
                    if (processor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("processor");
                        throw null;
                    }
                    analytics.invoke(holderContext, processor.useVulkan);
                    remoteLogger.log(Level.SEVERE, th);
                    remoteLogger.send();
                }
                // The error is posted to the main thread, and the method still returns false to
                // the caller.
                view.mainHandler.post(new ErrorTask(17, view, th));
            }
            return false;
        }
    }

    /**
     * Reports every GPU issue the engine's tracker recorded, as one remote log entry. It then
     * releases the engine, clears captureEngine and runs a blocking coroutine step. The issues are
     * read before the release, since the tracker belongs to the engine.
     */
    public final void releaseEngine() {
        MrzProcessor processor = captureEngine;
        ErrorSettings tracker;
        Collection issues;
        // Only Vulkan engines carry a tracker. With none, or with an empty set, nothing is logged.
        if (processor != null && (tracker = processor.errorTracker) != null) {
            Iterable recorded = (LinkedHashSet) tracker.errors;
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recorded, 10));
            for (GpuError issue : (Iterable<GpuError>) recorded) {
                labels.add(issue.name());
            }
            issues = CollectionsKt.toList(labels);
        } else {
            issues = null;
        }
        if (issues != null && !issues.isEmpty()) {
            CallbackHolder callback = callbackHolder;
            if (callback != null) {
                GpuException throwable = new GpuException(
                        "Issues detected with Vulkan: " + CollectionsKt.joinToString(issues, ", ", "", "", -1, "...", null));
                AnalyticsLogger analyticsLogger = callback.view.analyticsLogger;
                if (analyticsLogger != null) {
                    RemoteLogger remoteLogger = analyticsLogger.getLogger();
                    remoteLogger.log(Level.SEVERE, throwable);
                    remoteLogger.send();
                }
            }
        }
        MrzProcessor current = captureEngine;
        if (current != null) {
            current.release();
        }
        captureEngine = null;
        // Blocks until the suspend step completes, so releaseEngine returns only after it has
        // finished.
        CoroutineBuilders.runBlocking(new SuspendBlock(this, null, 2));
    }

    /** On the main handler after a display or size change: lays the guidance frame out again. */
    public final void updateCorners() {
        // Runs the layout update directly on the calling thread, whereas setCurrentConfiguration
        // posts the same update to the main handler.
        new ConfigurationUpdate(29, this, currentConfiguration).run();
    }

    /** On the executor: hands the overlay settings to the engine, if built, and redraws its overlay. */
    public final void renderSetup(OverlaySettings settings) {
        // Stored even without an engine. createEngine copies it into the next engine it builds.
        overlaySettings = settings;
        MrzProcessor engine = captureEngine;
        if (engine != null) {
            engine.overlaySettings = settings;
            engine.pipeline.overlayRenderer.markDirty();
        }
    }

    /**
     * The field changes at once, while the layout update runs later on the main thread.
     */
    public final void setCurrentConfiguration(PageCaptureConfiguration conf) {
        this.currentConfiguration = conf;
        ConfigurationUpdate update = new ConfigurationUpdate(29, this, conf);
        mainHandler.post(update);
    }

    /**
     * Locking on this orders the read of soundEnabled with the writes made under the same lock.
     */
    public final synchronized void playShutterSound() {
        if (soundEnabled) {
            shutterSound.play(0);
        }
    }

    /**
     * Handles one camera frame. It unlocks delayed alternative configurations, takes the engine's
     * pipeline if it is free, and then either takes a requested manual photo or runs automatic
     * analysis. Automatic analysis chooses a configuration, applies the quality and feature
     * checks, and either delivers at once (fast capture) or feeds the best-frame search, which
     * delivers when its limits are reached. Frames that arrive while the pipeline is busy are
     * dropped.
     */
    public final void processFrame(Frame frame) {
        // Boxed once here and reused for the best-frame counters below.
        Integer zero = 0;
        Integer one = 1;
        MrzProcessor engine = captureEngine;
        if (engine == null) {
            return;
        }
        // Once capture has started, the active list is rebuilt on every frame from the
        // alternatives whose delay has passed. Example: delays of 0 and 5000 ms at 3000 ms elapsed
        // leave only the first alternative active.
        FrameTiming frameTiming = this.captureStartTime;
        if (frameTiming != null) {
            long elapsed = SystemClock.uptimeMillis() - frameTiming.timestamp;
            Iterable alternatives = this.alternativeConfigurations;
            ArrayList filtered = new ArrayList<>();
            for (Object item : alternatives) {
                if (((AlternativePageCaptureConfiguration) item).getCaptureDelay() <= elapsed) {
                    filtered.add(item);
                }
            }
            ArrayList unlocked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            int filteredSize = filtered.size();
            int filteredIndex = 0;
            while (filteredIndex < filteredSize) {
                Object item = filtered.get(filteredIndex);
                filteredIndex++;
                unlocked.add(((AlternativePageCaptureConfiguration) item).getAlternativePageCaptureConfiguration());
            }
            this.activeConfigurations = unlocked;
        }
        // Only the caller that flips busy from false to true gets the pipeline. Any other frame
        // returns here, and the flag is reset only at the end of this method.
        VizFrame pipeline = engine.busy.compareAndSet(false, true) ? engine.pipeline : null;
        if (pipeline == null) {
            return;
        }
        // Copied before the frame is loaded, so this frame's analysis and reports see the camera
        // state at arrival.
        engine.powerSave = this.frameProcessorHolder.active;
        pipeline.inputPreparer.loadFrame(frame);
        // A manual request takes priority over automatic analysis for this frame.
        if (manualCaptureRequested) {
            manualCaptureRequested = false;
            Log.d("VIZProcessor", "Taking manual picture");
            MrzProcessor captureEngine = this.captureEngine;
            if (captureEngine != null) {
                long currentTimeMillis = System.currentTimeMillis();

                Object configurations = this.activeConfigurations;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) configurations, 10));
                Iterator it = ((Iterable) configurations).iterator();
                while (it.hasNext()) {
                    arrayList.add(((PageCaptureConfiguration) it.next()).getPageMetrics());
                }
                boolean anyHasFaceImage = anyHasFaceImage((List) configurations);
                boolean flip = flipDocument;
                EmptyList emptyItems = EmptyList.INSTANCE;

                // Borders are searched using the guide points of the first active configuration's
                // page metrics. With no active configurations there is no detection, and the whole
                // frame is used.
                EdgeSet detection = arrayList.isEmpty() ? null : captureEngine.detectBorders(pipeline,
                        captureEngine.guidePoints((PageMetrics) arrayList.get(0)));
                Quadrilateral corners = detection != null ? detection.extra : null;
                NodeOwner owner;
                manualPhoto: {
                    if (corners != null) {
                        // Aspect ratio of the detected quadrilateral, measured in the engine's
                        // processing size.
                        double ratio = corners.computeAspectRatio(captureEngine.scaledWidth, captureEngine.scaledHeight);
                        ArrayList arrayList2 = new ArrayList<>();
                        int metricsSize = arrayList.size();
                        int metricsIndex = 0;
                        while (metricsIndex < metricsSize) {
                            Object element = arrayList.get(metricsIndex);
                            metricsIndex++;
                            // Keeps the page metrics whose accepted ratio range includes the
                            // measured ratio.
                            if (((PageMetrics) element).matchesRatio$base_viz(ratio)) {
                                arrayList2.add(element);
                            }
                        }
                        RatioProximity proximity = new RatioProximity(ratio);
                        // Matching metrics are ordered by closeness to the measured ratio, so the
                        // crop uses the best-fitting page size.
                        List matchingMetrics = CollectionsKt.sortedWith(arrayList2, new SwitchComparator(11, proximity));
                        // A crop is taken when the measured ratio matches some page metric or
                        // lies in MrzProcessor.RATIO_RANGE. Otherwise the whole frame is used.
                        if (!matchingMetrics.isEmpty() || MrzProcessor.RATIO_RANGE.contains(Double.valueOf(ratio))) {
                            // With no matching metric the crop is computed with null metrics. This
                            // happens when the ratio only falls within RATIO_RANGE.
                            CropResult crop = captureEngine.computeCropArea(ratio, corners, (PageMetrics) CollectionsKt.firstOrNull(matchingMetrics));
                            // Pages with a TD1 face image get the flipped crop here, regardless of
                            // flipDocument.
                            if (anyHasFaceImage) {
                                crop = crop.flipped();
                            }

                            Rect rect = (Rect) crop.buffer;
                            DataBundle corrected = pipeline.perspectiveCorrector.correct(crop);

                            // A flagged correction is recorded as a GpuError in the tracker, and
                            // releaseEngine later reports it remotely.
                            ErrorSettings issueTracker = captureEngine.errorTracker;
                            if (issueTracker != null && corrected.flag) {
                                GpuError issue = GpuError.PerspectiveCorrectorImageTransitionBug;
                                ((LinkedHashSet) issueTracker.errors).add(issue);
                            }

                            PageCaptureSpec mrzSearch;
                            MrzResult mrzReading;
                            RectLayout rectLayout;
                            // MRZ, face and QR detection need page metrics that match the ratio. A
                            // crop made only through RATIO_RANGE gets no readings and an empty
                            // layout.
                            if (!matchingMetrics.isEmpty()) {
                                AllowedSizesComparator sizeOrder = new AllowedSizesComparator();
                                // The MRZ search tries the ratio-matching metrics in
                                // AllowedSizesComparator order, not in ratio-closeness order.
                                mrzSearch = captureEngine.findBestMrz(CollectionsKt.sortedWith(arrayList2, new KeyComparator(5, sizeOrder)),
                                        crop, pipeline, anyHasFaceImage);
                                mrzReading = mrzSearch.detection;
                                rectLayout = captureEngine.detectFaceAndQr((GrayImage) corrected.payload, rect, matchingMetrics, flip);
                            } else {
                                mrzSearch = null;
                                mrzReading = null;
                                rectLayout = null;
                            }
                            long uptimeMillis = SystemClock.uptimeMillis();
                            FrameTiming timing = new FrameTiming(uptimeMillis);
                            boolean foundMrz = mrzReading != null;
                            boolean isValid = mrzSearch != null && mrzSearch.enabled;
                            boolean foundFace = rectLayout != null ? rectLayout.hasFirstRect : false;
                            // Face-upside-down is taken from the engine's frame state and is only
                            // reported when a layout exists.
                            boolean faceUpsideDown = rectLayout != null && captureEngine.frameState.firstFlag;
                            boolean foundQr = rectLayout != null ? rectLayout.hasSecondRect : false;
                            int detectionCount;
                            List detections;
                            if (rectLayout != null && (detections = rectLayout.items) != null) {
                                detectionCount = detections.size();
                            } else {
                                detectionCount = 0;
                            }
                            int layoutScore = rectLayout != null ? rectLayout.index : 0;
                            int matchCount = mrzSearch != null ? mrzSearch.type : 0;
                            int checkErrors;
                            MrzResult searchReading;
                            if (mrzSearch != null && (searchReading = mrzSearch.detection) != null) {
                                checkErrors = searchReading.count;
                            } else {
                                checkErrors = 0;
                            }
                            Integer errorCount = checkErrors;
                            List detectionList;
                            if (rectLayout == null || (detectionList = rectLayout.items) == null) {
                                detectionList = emptyItems;
                            }
                            DeviceState deviceState = captureEngine.buildDeviceState();
                            boolean cameraActive = captureEngine.powerSave;
                            // Report for the manual photo. Several quality fields are left null
                            // because the manual path measures no sharpness or glare.
                            FrameData report = new FrameData(timing, detection, true, false, false, true, foundMrz,
                                    isValid, foundFace, faceUpsideDown, foundQr, detectionCount, layoutScore, matchCount,
                                    errorCount, detectionList, null, null, null, deviceState, cameraActive);
                            // Wraps the matching metrics, the corrected bitmap, the reading and
                            // the layout into the photo used for configuration selection.
                            owner = MrzProcessor.createTransformedResult(matchingMetrics, (Bitmap) corrected.image, mrzReading,
                                    rectLayout == null ? new RectLayout() : rectLayout, rect, report);
                            break manualPhoto;
                        }
                    }
                    // Without usable corners, the whole input frame becomes the photo, with no
                    // metrics and an empty layout.
                    Bitmap bitmap = pipeline.inputPreparer.toBitmap();
                    RectLayout emptyLayout = new RectLayout();
                    owner = new NodeOwner(emptyItems, bitmap, null, null, emptyLayout, null, null);
                }

                Log.d("VIZProcessor", "processPhoto took: " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                // Because the whole-frame fallback carries no metrics, it never matches a
                // configuration and goes to the no-configuration branch below.
                PageCaptureConfiguration configuration = selectBestConfiguration((List) configurations, owner);
                if (configuration != null) {
                    CaptureOptions options = this.captureOptions;
                    FrameTiming startTime = this.captureStartTime;
                    FrameFlags manualFlags = FrameFlags.MANUAL_CAPTURE;
                    // The manual evaluation is run with MANUAL_CAPTURE flags and true as its last
                    // argument.
                    FrameResult evaluation = FrameResultEvaluator.evaluate(owner, configuration, options, startTime,
                            manualFlags, true);
                    FrameData report = (FrameData) owner.frameData;
                    if (report != null) {
                        CaptureSession analytics = frameAnalytics;
                        FrameFlags flags = evaluation.checkResult;
                        boolean accepted = evaluation.accepted;
                        FrameEvent event = new FrameEvent(report, flags, accepted, null);
                        BestFramePicker picker = bestFramePicker;
                        analytics.record(event, (Integer) picker.elapsed, (Integer) picker.improvements,
                                (Integer) picker.frameCount);
                    }
                    // An accepted manual photo is only delivered when a view is attached. It is
                    // reported as manual and degraded, with no quality criteria.
                    if (evaluation.accepted && callbackHolder != null) {
                        synchronized (this) {
                            if (soundEnabled) {
                                shutterSound.play(0);
                            }
                        }
                        notifyCaptureResult(owner, configuration, null, buildFeatures(configuration, owner, evaluation.mrzValid), true, true);
                    } else {
                        Log.d("VIZProcessor", "Full-res picture rejected");
                    }
                } else {
                    // With no matching configuration, any photo that has a bitmap is still
                    // delivered, with null configuration and features. A rejection is only logged
                    // when there is no bitmap or no view.
                    if (callbackHolder != null && (Bitmap) owner.image != null) {
                        playShutterSound();
                        notifyCaptureResult(owner, null, null, null, false, true);
                    } else {
                        Log.d("VIZProcessor", "Full-res picture rejected, No matching configuration could be found");
                    }
                    FrameData report = (FrameData) owner.frameData;
                    if (report != null) {
                        CaptureSession analytics = frameAnalytics;
                        FrameEvent event = new FrameEvent(report, null, null, 6);
                        BestFramePicker picker = bestFramePicker;
                        analytics.record(event, (Integer) picker.elapsed, (Integer) picker.improvements,
                                (Integer) picker.frameCount);
                    }
                }
            }
        } else {
            // Automatic path: the page metrics of every active configuration are collected in list
            // order for the engine.
            Object configurations = this.activeConfigurations;
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) configurations, 10));
            Iterator it = ((Iterable) configurations).iterator();
            while (it.hasNext()) {
                arrayList.add(((PageCaptureConfiguration) it.next()).getPageMetrics());
            }

            long currentTimeMillis = System.currentTimeMillis();
            boolean anyHasFaceImage = anyHasFaceImage((List) this.activeConfigurations);

            PageCaptureConfiguration current = this.currentConfiguration;
            PageMetrics pageMetrics;
            // Falls back to the first active page metrics when there is no current configuration.
            // With none active this is null.
            if (current == null || (pageMetrics = current.getPageMetrics()) == null) {
                pageMetrics = (PageMetrics) CollectionsKt.firstOrNull(arrayList);
            }

            // The first boolean argument is true unless fast capture is on, and stays true in fast
            // capture when the TD1 back page configuration is active.
            SecurityProviders analysis = engine.processFrame(currentTimeMillis, pipeline, arrayList, pageMetrics,
                    !this.captureOptions.fastCapture
                            || ((List) this.activeConfigurations).contains(PageCaptureConfiguration.IDENTITY_CARD_TD1_BACK),
                    this.captureOptions.checkFinger, anyHasFaceImage);

            // Without active configurations the analysis result is discarded. No callback,
            // analytics event or delivery follows.
            if (!((List) this.activeConfigurations).isEmpty()) {
                Object active = this.activeConfigurations;
                Object validMetrics = analysis.processed.candidates;
                MrzResult selected = analysis.detection;
                IndexedLayout frameDetections = analysis.layout;
                ArrayList acceptedConfigurations = new ArrayList<>();
                // Same filtering and highest-score rule as selectBestConfiguration, applied to the
                // metrics the engine matched in this frame rather than to a photo.
                for (Iterator iterator = ((List) active).iterator(); iterator.hasNext();) {
                    PageCaptureConfiguration configuration = (PageCaptureConfiguration) iterator.next();
                    if (((List) validMetrics).contains(configuration.getPageMetrics())) {
                        acceptedConfigurations.add(configuration);
                    }
                }

                Iterator candidates = acceptedConfigurations.iterator();
                Object best;
                if (!candidates.hasNext()) {
                    best = null;
                } else {
                    best = candidates.next();
                    if (candidates.hasNext()) {
                        int bestScore = ConfigurationScorer.score(selected, frameDetections, (PageCaptureConfiguration) best);
                        do {
                            Object candidate = candidates.next();
                            int score = ConfigurationScorer.score(selected, frameDetections, (PageCaptureConfiguration) candidate);
                            if (bestScore < score) {
                                best = candidate;
                                bestScore = score;
                            }
                        } while (candidates.hasNext());
                    }
                }
                PageCaptureConfiguration configuration = (PageCaptureConfiguration) best;

                MrzResult reading = analysis.detection;
                if (reading != null) {
                    vizVersion = reading.modelVersion;
                }

                // Any matched metrics refresh the last-seen time. Otherwise, after more than 2000
                // ms without a match, the current configuration falls back to the first active one
                // and the timer is cleared. A null timer counts as 0 ms and never triggers the
                // fallback.
                if (!((Collection) analysis.processed.candidates).isEmpty()) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    documentLastSeen = new FrameTiming(uptimeMillis);
                } else {
                    FrameTiming lastSeen = documentLastSeen;
                    if ((lastSeen != null ? SystemClock.uptimeMillis() - lastSeen.timestamp : 0L) > 2000L) {
                        PageCaptureConfiguration config = (PageCaptureConfiguration) CollectionsKt.firstOrNull((List) this.activeConfigurations);
                        if (config != null) {
                            setCurrentConfiguration(config);
                        }
                        documentLastSeen = null;
                    }
                }
                CallbackHolder holder = callbackHolder;
                if (holder != null) {
                    // Posted for every analysed frame, even when no configuration matched, so the
                    // view can update its guidance.
                    mainHandler.post(new CameraCallbackRunnable(configuration, this, analysis, holder, 9));
                }

                if (configuration != null) {
                    // The first matching frame starts the capture clock that drives alternatives,
                    // degradation and timeouts.
                    if (this.captureStartTime == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        this.captureStartTime = new FrameTiming(uptimeMillis);
                    }

                    CaptureOptions settings = this.captureOptions;
                    FrameTiming startTime = this.captureStartTime;
                    Long degradeDelay = settings.degradeDelay;
                    Long degradeInterval = settings.degradeInterval;
                    // after the delay, one more quality check may fail per interval
                    int relaxedChecks;
                    long overdue;
                    // Past the delay, one check may fail, plus one more per full interval.
                    // Example: delay 2000, interval 1000, 3500 ms since start gives overdue 1500
                    // and relaxedChecks 1500/1000+1 = 2. All three timing values must be set, or
                    // nothing is relaxed.
                    if (startTime != null && degradeDelay != null && degradeInterval != null
                            && (overdue = SystemClock.uptimeMillis() - startTime.timestamp - degradeDelay) > 0L) {
                        relaxedChecks = (int) (overdue / degradeInterval) + 1;
                    } else {
                        relaxedChecks = 0;
                    }

                    int enabledChecks;
                    int passedChecks;
                    if (settings.checkFinger) {
                        ReadTracker quality = analysis.tracker;
                        boolean fingerDetected = quality != null && Intrinsics.areEqual(quality.quadCheck, Boolean.TRUE);
                        Log.d("FrameResultEvaluator", "Finger detected? " + fingerDetected);
                        // Passes when no finger was detected. A missing tracker counts as no
                        // finger, so the check passes.
                        passedChecks = fingerDetected ? 0 : 1;
                        enabledChecks = 1;
                    } else {
                        enabledChecks = 0;
                        passedChecks = 0;
                    }

                    if (settings.checkSharpness) {
                        ReadTracker quality = analysis.tracker;
                        boolean sharp = quality != null && quality.sharp;
                        Log.d("FrameResultEvaluator", "Sharp image? " + sharp);
                        enabledChecks++;
                        passedChecks += sharp ? 1 : 0;
                    }

                    if (settings.checkGlare) {
                        ReadTracker quality = analysis.tracker;
                        // coverageOk set counts as glare present and fails the check. A missing
                        // tracker counts as no glare.
                        boolean glare = quality != null && quality.coverageOk;
                        Log.d("FrameResultEvaluator", "Glare detected? " + glare);
                        enabledChecks++;
                        passedChecks += glare ? 0 : 1;
                    }

                    // Example: three enabled checks, one passed and two relaxed gives 1 >= 3-2, so
                    // the frame is accepted. With no checks enabled, 0 >= 0 always holds.
                    boolean qualityAccepted = passedChecks >= enabledChecks - relaxedChecks;
                    boolean faceTimedOut;
                    boolean mrzTimedOut;
                    boolean qrTimedOut;
                    // Each feature's timeout is tested against the time since capture start by
                    // FrameResultEvaluator.isTimestampBefore. With no start time, nothing has
                    // timed out.
                    if (startTime != null) {
                        long sinceStart = SystemClock.uptimeMillis() - startTime.timestamp;
                        faceTimedOut = FrameResultEvaluator.isTimestampBefore(settings.faceTimeout, sinceStart);
                        mrzTimedOut = FrameResultEvaluator.isTimestampBefore(settings.mrzTimeout, sinceStart);
                        qrTimedOut = FrameResultEvaluator.isTimestampBefore(settings.qrTimeout, sinceStart);
                    } else {
                        mrzTimedOut = false;
                        faceTimedOut = false;
                        qrTimedOut = false;
                    }

                    boolean mrzDetected;
                    boolean mrzSatisfied;
                    // When no MRZ check is required, MRZ is satisfied, and mrzDetected stays
                    // false.
                    if (FrameResultEvaluator.isMrzCheckRequired(configuration, settings)) {
                        mrzDetected = analysis.detection != null;
                        Log.d("FrameResultEvaluator", "MRZ detected? " + mrzDetected);
                        mrzSatisfied = mrzDetected;
                    } else {
                        mrzDetected = false;
                        mrzSatisfied = true;
                    }

                    boolean faceSatisfied;
                    if (settings.faceEnabled && configuration.hasPageCaptureOption(PageCaptureOption.HAS_FACE_IMAGE)) {
                        faceSatisfied = analysis.layout.hasFirstIndex;
                        Log.d("FrameResultEvaluator", "Face detected? " + faceSatisfied);
                    } else {
                        faceSatisfied = true;
                    }

                    String qrText = analysis.layout.text;
                    MRZValidator mrzChecker = configuration.getMrzValidator();
                    boolean mrzQrFound;
                    boolean qrSatisfied;
                    qrCheck: {
                        // A QR code that validates as a full MRZ satisfies both the MRZ and the QR
                        // requirement, skipping the QR presence check below.
                        if (FrameResultEvaluator.isMrzCheckRequired(configuration, settings) && qrText != null) {
                            MrzSource source = MrzSource.QR;
                            StringMachineReadableZone zone = new StringMachineReadableZone(qrText, source);
                            if (mrzChecker != null ? mrzChecker.isValid(zone, MRZValidation.FULL)
                                    : MRZValidator.ICAO.isValid(zone, MRZValidation.FULL)) {
                                Log.d("FrameResultEvaluator", "MRZ QR code detected? true");
                                mrzQrFound = true;
                                qrSatisfied = true;
                                break qrCheck;
                            }
                        }
                        if (settings.qrEnabled && configuration.hasPageCaptureOption(PageCaptureOption.HAS_QR_CODE)) {
                            qrSatisfied = analysis.layout.hasCount;
                            Log.d("FrameResultEvaluator", "QR code detected? " + qrSatisfied);
                            mrzQrFound = false;
                        } else {
                            mrzQrFound = false;
                            qrSatisfied = true;
                        }
                    }

                    // Accepted only with a located document, acceptable quality, and each of MRZ,
                    // face and QR either found or timed out. MRZ is also met by an MRZ read from
                    // the QR code.
                    boolean frameAccepted = analysis.processed instanceof FontSuccess && qualityAccepted
                            && (mrzSatisfied || mrzQrFound || mrzTimedOut) && (faceSatisfied || faceTimedOut)
                            && (qrSatisfied || qrTimedOut);

                    // Quality flags are only raised when quality was accepted, so a rejected frame
                    // reports none of them.
                    ReadTracker blurQuality;
                    boolean blurry = qualityAccepted && (blurQuality = analysis.tracker) != null && !blurQuality.sharp;
                    ReadTracker glareQuality;
                    boolean glareFlag = qualityAccepted && (glareQuality = analysis.tracker) != null && glareQuality.coverageOk;
                    boolean fingerFlag;
                    if (qualityAccepted) {
                        ReadTracker fingerQuality = analysis.tracker;
                        fingerFlag = fingerQuality != null ? Intrinsics.areEqual(fingerQuality.quadCheck, Boolean.TRUE) : false;
                    } else {
                        fingerFlag = false;
                    }
                    // A feature counts as missing only when it was neither satisfied nor found
                    // before its timeout expired.
                    boolean mrzMissing = !mrzSatisfied && mrzTimedOut;
                    boolean faceMissing = !faceSatisfied && faceTimedOut;
                    boolean qrMissing = !qrSatisfied && qrTimedOut;
                    FrameFlags frameFlags = new FrameFlags(false, false, blurry, glareFlag, fingerFlag, mrzMissing,
                            faceMissing, qrMissing);

                    boolean flipped = analysis.flipped;
                    boolean upsideDown;
                    orientationCheck: {
                        if (!flipped && analysis.detection != null) {
                            IndexedLayout detections = analysis.layout;
                            // A frame that is not flipped, has an MRZ and either no face index or
                            // a face flag is treated as upright. Every other case is upside down
                            // when the face flag, the engine flip or the second flag is set.
                            if (!detections.hasFirstIndex || detections.firstFlag) {
                                upsideDown = false;
                                break orientationCheck;
                            }
                        }
                        IndexedLayout detections = analysis.layout;
                        upsideDown = detections.firstFlag || flipped || detections.secondFlag;
                    }
                    flipDocument = upsideDown;

                    if (frameAccepted) {
                        CaptureOptions criteriaOptions = this.captureOptions;
                        ReadTracker quality = analysis.tracker;
                        boolean fingerFound = quality != null ? Intrinsics.areEqual(quality.quadCheck, Boolean.TRUE) : false;
                        boolean glareFound = quality != null && quality.coverageOk;
                        boolean sharp = quality != null && quality.sharp;
                        // Since qualityAccepted let this frame through, an enabled check could
                        // only have failed through relaxedChecks, and that is what shows as
                        // DEGRADED here.
                        QualityCriterion sharpCriterion = createCriterion(criteriaOptions.checkSharpness, sharp);
                        QualityCriterion glareCriterion = createCriterion(criteriaOptions.checkGlare, !glareFound);
                        QualityCriterion fingerCriterion = createCriterion(criteriaOptions.checkFinger, !fingerFound);
                        QualityCriteria criteria = new QualityCriteria(glareCriterion, sharpCriterion, fingerCriterion);
                        processedFrameCount++;
                        CaptureOptions captureSettings = this.captureOptions;
                        // Fast capture delivers the first frame that confirms its MRZ or MRZ QR
                        // code on the full-res photo. Otherwise the frame joins the best-frame
                        // search.
                        if (captureSettings.fastCapture) {
                            if (!(analysis.processed instanceof FontSuccess)) {
                                FrameEvent event = new FrameEvent(analysis.frameData, frameFlags, analysis.elapsed, 4);
                                frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                        (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                            } else {
                                // Checks the QR text from the preview analysis first. It is
                                // checked again on the full-res photo below.
                                boolean qrMrzValid = FrameResultEvaluator.isFastCaptureQrValid(analysis.layout.text,
                                        configuration, captureSettings);
                                MrzResult mrzReading = analysis.detection;
                                mrz.layout.MrzResult recognizedMrz;
                                if (mrzReading != null) {
                                    recognizedMrz = new mrz.layout.MrzResult((String) mrzReading.text,
                                            (ArrayList) mrzReading.boxes, null, mrzReading.offset,
                                            (float[][]) mrzReading.scores);
                                } else {
                                    recognizedMrz = null;
                                }
                                Integer checkErrors;
                                if (mrzReading != null) {
                                    checkErrors = mrzReading.count;
                                } else {
                                    checkErrors = null;
                                }
                                CaptureOptions validationOptions = this.captureOptions;
                                boolean mrzTextValid;
                                // The MRZ text only counts when it was read with zero check errors
                                // and, if validation is on and the configuration has a validator,
                                // that validator accepts it.
                                if (!FrameResultEvaluator.isMrzCheckRequired(configuration, validationOptions)) {
                                    mrzTextValid = true;
                                } else {
                                    if (recognizedMrz != null && checkErrors != null && checkErrors.intValue() == 0) {
                                        if (validationOptions.mrzValidation != MRZValidation.NO_VALIDATION
                                                && configuration.getMrzValidator() != null) {
                                            mrzTextValid = configuration.getMrzValidator().isValid(recognizedMrz,
                                                    validationOptions.mrzValidation);
                                        } else {
                                            mrzTextValid = true;
                                        }
                                    } else {
                                        mrzTextValid = false;
                                    }
                                    Log.d("FrameResultEvaluator", "Fast capture MRZ text check validated? " + mrzTextValid);
                                }
                                // Neither the MRZ text nor the QR code is valid, and the MRZ has
                                // not timed out, so the frame is recorded and skipped without
                                // taking a photo.
                                if (!qrMrzValid && !mrzTextValid && !mrzTimedOut) {
                                    FrameEvent event = new FrameEvent(analysis.frameData, frameFlags, analysis.elapsed, 4);
                                    frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                            (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                                } else {
                                    CropResult crop = ((FontSuccess) analysis.processed).crop;
                                    // This path flips on the frame's own analysis, not on
                                    // flipDocument.
                                    if (analysis.flipped) {
                                        crop = crop.flipped();
                                    }
                                    MrzProcessor photoEngine = captureEngine;
                                    NodeOwner photo;
                                    if (photoEngine != null) {
                                        PageMetrics pageMetrics1 = configuration.getPageMetrics();
                                        MrzResult photoReading = analysis.detection;
                                        boolean td1FaceImage = hasTd1FaceImage(configuration);
                                        // The full-res photo is built from the crop, the current
                                        // MRZ reading and a fresh face/QR detection on the
                                        // corrected image.
                                        DataBundle corrected = pipeline.perspectiveCorrector.correct(crop);
                                        ErrorSettings issueTracker = photoEngine.errorTracker;
                                        if (issueTracker != null && corrected.flag) {
                                            GpuError issue = GpuError.PerspectiveCorrectorImageTransitionBug;
                                            ((LinkedHashSet) issueTracker.errors).add(issue);
                                        }
                                        GrayImage image = (GrayImage) corrected.payload;
                                        List metricsList = CollectionsKt.listOf(pageMetrics1);
                                        RectLayout layout = photoEngine.detectFaceAndQr(image, (Rect) crop.buffer,
                                                metricsList, td1FaceImage);
                                        photo = MrzProcessor.createTransformedResult(CollectionsKt.listOf(pageMetrics1),
                                                (Bitmap) corrected.image, photoReading, layout, (Rect) crop.buffer, null);
                                    } else {
                                        photo = null;
                                    }
                                    // A QR result only counts if the QR code is decoded again from
                                    // the full-res photo and still validates. The MRZ is confirmed
                                    // from the preview reading.
                                    boolean qrConfirmed;
                                    if (qrMrzValid) {
                                        String photoQr = photo != null ? ((RectLayout) photo.rectLayout).label : null;
                                        qrConfirmed = FrameResultEvaluator.isFastCaptureQrValid(photoQr, configuration,
                                                this.captureOptions);
                                    } else {
                                        qrConfirmed = false;
                                    }
                                    boolean mrzConfirmed = mrzTextValid && recognizedMrz != null;
                                    // Once the MRZ timeout has passed, the photo is delivered even
                                    // when nothing is confirmed.
                                    if (!qrConfirmed && !mrzConfirmed && !mrzTimedOut) {
                                        FrameEvent event = new FrameEvent(analysis.frameData, frameFlags, analysis.elapsed, 4);
                                        frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                                (Integer) bestFramePicker.improvements,
                                                (Integer) bestFramePicker.frameCount);
                                    } else {
                                        Bitmap bitmap = photo != null ? (Bitmap) photo.image : null;
                                        FrameData report = analysis.frameData;
                                        long duration = analysis.elapsed;
                                        // A photo without a bitmap is recorded as rejected instead
                                        // of delivered.
                                        if (bitmap != null) {
                                            FrameFlags updatedFlags = FrameFlags.copy(frameFlags, mrzTextValid, qrMrzValid,
                                                    false, false, false, 252);
                                            Long eventDuration = duration;
                                            FrameEvent event = new FrameEvent(report, updatedFlags, true, eventDuration);
                                            frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                                    (Integer) bestFramePicker.improvements,
                                                    (Integer) bestFramePicker.frameCount);
                                            captureInProgress = false;
                                            playShutterSound();
                                            QualityCriterion.Result degradedResult = QualityCriterion.Result.DEGRADED;
                                            // Degraded when any criterion is DEGRADED, or when
                                            // face or MRZ is absent without having timed out.
                                            // mrzDetected stays false whenever no MRZ check is
                                            // required.
                                            boolean degraded = criteria.getNoGlare().getResult() == degradedResult
                                                    || criteria.getNoFinger().getResult() == degradedResult
                                                    || criteria.getSharpImage().getResult() == degradedResult
                                                    || (!faceSatisfied && !faceTimedOut || !mrzDetected && !mrzTimedOut);
                                            notifyCaptureResult(photo, configuration, criteria,
                                                    buildFeatures(configuration, photo, mrzConfirmed), degraded, false);
                                        } else {
                                            Long eventDuration = duration;
                                            FrameEvent event = new FrameEvent(report, frameFlags, eventDuration, 4);
                                            frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                                    (Integer) bestFramePicker.improvements,
                                                    (Integer) bestFramePicker.frameCount);
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.d("VIZProcessor", "Taking full picture");
                            long frameTimestamp = analysis.frameTime;
                            MrzProcessor photoEngine = captureEngine;
                            // The best-frame path needs a located document and a live engine.
                            // Otherwise the frame is only recorded.
                            if (analysis.processed instanceof FontSuccess && photoEngine != null) {
                                long photoStartMillis = System.currentTimeMillis();
                                boolean flip = flipDocument;
                                boolean anyHasFaceImage2 = anyHasFaceImage((List) this.activeConfigurations);
                                FontBase outcome = analysis.processed;
                                if (!(outcome instanceof FontSuccess)) {
                                    throw new IllegalStateException("Must have document here");
                                }
                                CropResult crop = ((FontSuccess) outcome).crop;
                                if (flip) {
                                    // Flipped according to flipDocument, which was set from this
                                    // same frame a few lines earlier.
                                    crop = crop.flipped();
                                }
                                Object metrics = analysis.processed.candidates;
                                if (((List) metrics).isEmpty()) {
                                    throw new IllegalStateException("Metrics must be non-empty here");
                                }
                                DataBundle corrected = pipeline.perspectiveCorrector.correct(crop);
                                ErrorSettings issueTracker = photoEngine.errorTracker;
                                if (issueTracker != null && corrected.flag) {
                                    GpuError issue = GpuError.PerspectiveCorrectorImageTransitionBug;
                                    ((LinkedHashSet) issueTracker.errors).add(issue);
                                }
                                RectLayout layout = photoEngine.detectFaceAndQr((GrayImage) corrected.payload,
                                        (Rect) crop.buffer, (List) metrics, anyHasFaceImage2);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                FrameTiming timing = new FrameTiming(uptimeMillis);
                                EdgeSet documentDetection = (EdgeSet) analysis.processed.edges;
                                FrameData analysisReport = analysis.frameData;
                                boolean sharpnessMeasured = analysisReport.sharpObject;
                                boolean glareMeasured = analysisReport.quadCheck;
                                boolean fingerMeasured = analysisReport.coverageOk;
                                boolean foundMrz = analysis.detection != null;
                                boolean analysisFlipped = analysis.flipped;
                                boolean foundFace = layout.hasFirstRect;
                                boolean faceUpsideDown = analysis.layout.firstFlag;
                                boolean foundQr = layout.hasSecondRect;
                                int detectionCount = layout.items.size();
                                int layoutScore = layout.index;
                                MrzResult boxesReading = analysis.detection;
                                int boxCount;
                                if (boxesReading != null) {
                                    // Total box count across all MRZ lines. Example: lines with
                                    // 30, 30 and 30 boxes give 90.
                                    ArrayList lines = (ArrayList) boxesReading.boxes;
                                    int lineCount = lines.size();
                                    int lineIndex = 0;
                                    boxCount = 0;
                                    while (lineIndex < lineCount) {
                                        Object line = lines.get(lineIndex);
                                        lineIndex++;
                                        boxCount = ((List) line).size() + boxCount;
                                    }
                                } else {
                                    boxCount = 0;
                                }
                                MrzResult errorsReading = analysis.detection;
                                Integer checkErrors = errorsReading != null ? errorsReading.count : 0;
                                List detectionList = layout.items;
                                ReadTracker countsQuality = analysis.tracker;
                                Integer countSum;
                                if (countsQuality != null) {
                                    // Sum of the tracker's counts. It is null without a tracker
                                    // rather than 0.
                                    int[] counts = countsQuality.indices;
                                    int sum = 0;
                                    for (int count : counts) {
                                        sum += count;
                                    }
                                    countSum = sum;
                                } else {
                                    countSum = null;
                                }
                                ReadTracker sharpnessQuality = analysis.tracker;
                                Float sharpnessScore = sharpnessQuality != null ? Float.valueOf(sharpnessQuality.score) : null;
                                ReadTracker confidenceQuality = analysis.tracker;
                                Float confidence = confidenceQuality != null ? confidenceQuality.coverage : null;
                                DeviceState deviceState = photoEngine.buildDeviceState();
                                boolean cameraActive = photoEngine.powerSave;
                                FrameData photoReport = new FrameData(timing, documentDetection, true, sharpnessMeasured,
                                        glareMeasured, fingerMeasured, foundMrz, analysisFlipped, foundFace, faceUpsideDown,
                                        foundQr, detectionCount, layoutScore, boxCount, checkErrors, detectionList,
                                        countSum, sharpnessScore, confidence, deviceState, cameraActive);
                                NodeOwner photo = MrzProcessor.createTransformedResult((List) analysis.processed.candidates,
                                        (Bitmap) corrected.image, analysis.detection, layout, (Rect) crop.buffer, photoReport);
                                Log.d("VIZProcessor", "processPhoto took: " + (System.currentTimeMillis() - photoStartMillis) + " ms");

                                // The configuration is chosen again on the full-res photo, since
                                // its face and QR detection can differ from the preview's.
                                PageCaptureConfiguration photoConfiguration = selectBestConfiguration((List) this.activeConfigurations, photo);
                                if (photoConfiguration != null) {
                                    CaptureOptions evaluationOptions = this.captureOptions;
                                    FrameTiming evaluationStart = this.captureStartTime;
                                    FrameResult evaluation = FrameResultEvaluator.evaluate(photo, photoConfiguration,
                                            evaluationOptions, evaluationStart, frameFlags, false);
                                    boolean keptAsBest;
                                    if (evaluation.accepted) {
                                        QualityCriterion.Result degradedResult = QualityCriterion.Result.DEGRADED;
                                        // Degradation is taken from the full-res evaluation's face
                                        // and MRZ results, rather than from the preview checks the
                                        // fast path uses.
                                        boolean degraded = criteria.getNoGlare().getResult() == degradedResult
                                                || criteria.getNoFinger().getResult() == degradedResult
                                                || criteria.getSharpImage().getResult() == degradedResult
                                                || (!evaluation.facePassed && !evaluation.faceTimedOut
                                                        || !evaluation.mrzValid && !evaluation.mrzTimedOut);
                                        Features features = buildFeatures(photoConfiguration, photo, evaluation.mrzValid);
                                        FrameCandidate candidate = new FrameCandidate(photo, analysis, photoConfiguration,
                                                criteria, features, degraded);
                                        BestFramePicker picker = bestFramePicker;
                                        ReadTracker newQuality = analysis.tracker;
                                        // A frame without quality data never becomes the best
                                        // candidate.
                                        if (newQuality != null) {
                                            FrameCandidate currentBest = (FrameCandidate) picker.best;
                                            ReadTracker bestQuality;
                                            if (currentBest != null) {
                                                bestQuality = ((SecurityProviders) currentBest.analysis).tracker;
                                            } else {
                                                bestQuality = null;
                                            }
                                            // equal quality flags: the sharper frame wins; otherwise only a clean frame wins
                                            if (bestQuality == null || (newQuality.sharp == bestQuality.sharp
                                                    && newQuality.coverageOk == bestQuality.coverageOk
                                                    && Intrinsics.areEqual(newQuality.quadCheck, bestQuality.quadCheck)
                                                    ? newQuality.score > bestQuality.score
                                                    : newQuality.sharp && !newQuality.coverageOk
                                                            && !Intrinsics.areEqual(newQuality.quadCheck, Boolean.TRUE))) {
                                                // The first kept frame starts the search clock at
                                                // its own frame time, with zero improvements and
                                                // zero elapsed time.
                                                if ((FrameCandidate) picker.best == null) {
                                                    picker.startTime = frameTimestamp;
                                                    picker.improvements = zero;
                                                    picker.elapsed = zero;
                                                    Log.d("BestFramePicker", "First good frame found: starting timer");
                                                } else {
                                                    Integer improvements = (Integer) picker.improvements;
                                                    picker.improvements = improvements != null
                                                            ? Integer.valueOf(improvements.intValue() + 1) : one;
                                                    Log.d("BestFramePicker", "Replacing frame with better one, improvement count is: "
                                                            + (Integer) picker.improvements);
                                                    // Elapsed time is measured in frame time from the
                                                    // first kept frame to this replacement.
                                                    picker.elapsed = (int) (frameTimestamp - picker.startTime);
                                                }
                                                picker.best = candidate;
                                                keptAsBest = true;
                                            } else {
                                                Log.d("BestFramePicker", "Skipping not-so-good frame");
                                                keptAsBest = false;
                                            }
                                        } else {
                                            Log.d("BestFramePicker", "Skipping not-so-good frame");
                                            keptAsBest = false;
                                        }
                                        // Counts every accepted full-res frame while a search is
                                        // running, kept or skipped. A startTime of 0 means no
                                        // search is running.
                                        if (picker.startTime != 0L) {
                                            Integer frameCount = (Integer) picker.frameCount;
                                            picker.frameCount = frameCount != null ? Integer.valueOf(frameCount.intValue() + 1) : one;
                                        }
                                    } else {
                                        Log.d("VIZProcessor", "Full-res picture rejected");
                                        keptAsBest = false;
                                    }
                                    // Two events are written: one for the preview analysis and,
                                    // when present, one for the full-res photo's report.
                                    FrameEvent frameEvent = new FrameEvent(analysis.frameData, evaluation.checkResult, keptAsBest,
                                            analysis.elapsed);
                                    frameAnalytics.record(frameEvent, (Integer) bestFramePicker.elapsed,
                                            (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                                    FrameData storedReport = (FrameData) photo.frameData;
                                    if (storedReport != null) {
                                        FrameEvent photoEvent = new FrameEvent(storedReport, evaluation.checkResult, keptAsBest,
                                                analysis.elapsed);
                                        frameAnalytics.record(photoEvent, (Integer) bestFramePicker.elapsed,
                                                (Integer) bestFramePicker.improvements,
                                                (Integer) bestFramePicker.frameCount);
                                    }
                                } else {
                                    FrameEvent frameEvent = new FrameEvent(analysis.frameData, frameFlags, analysis.elapsed, 4);
                                    frameAnalytics.record(frameEvent, (Integer) bestFramePicker.elapsed,
                                            (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                                    FrameData storedReport = (FrameData) photo.frameData;
                                    if (storedReport != null) {
                                        FrameEvent photoEvent = new FrameEvent(storedReport, null, analysis.elapsed, 6);
                                        frameAnalytics.record(photoEvent, (Integer) bestFramePicker.elapsed,
                                                (Integer) bestFramePicker.improvements,
                                                (Integer) bestFramePicker.frameCount);
                                    }
                                    Log.d("VIZProcessor", "Full-res picture rejected, No matching configuration could be found");
                                }
                            } else {
                                FrameEvent event = new FrameEvent(analysis.frameData, frameFlags, analysis.elapsed, 4);
                                frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                        (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                            }
                        }
                    } else {
                        FrameEvent event = new FrameEvent(analysis.frameData, frameFlags, analysis.elapsed, 4);
                        frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                                (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                    }
                } else {
                    // The frame matched no configuration. Only an analytics event is written, and
                    // the search limits are still checked below.
                    FrameEvent event = new FrameEvent(analysis.frameData, null, analysis.elapsed, 6);
                    frameAnalytics.record(event, (Integer) bestFramePicker.elapsed,
                            (Integer) bestFramePicker.improvements, (Integer) bestFramePicker.frameCount);
                }

                // deliver the best frame after 3 seconds or 15 improvements
                BestFramePicker photoHookValue = bestFramePicker;
                long analysisTime = analysis.frameTime;
                // Improvements become 0 rather than null when a search starts, so this test can
                // pass from the first kept frame onward.
                Integer improvementCount = (Integer) photoHookValue.improvements;
                if ((FrameCandidate) photoHookValue.best != null && improvementCount != null
                        && (analysisTime >= photoHookValue.startTime + 3000L || improvementCount.intValue() >= 15)) {
                    BestFramePicker picker = bestFramePicker;
                    FrameCandidate bestFrame = (FrameCandidate) picker.best;
                    if (bestFrame == null) {
                        throw new IllegalStateException("Best frame is null");
                    }
                    // The picker is cleared before delivery, so the next kept frame starts a new
                    // search.
                    picker.best = null;
                    picker.startTime = 0L;
                    picker.improvements = null;
                    picker.elapsed = null;
                    picker.frameCount = null;
                    playShutterSound();
                    notifyCaptureResult((NodeOwner) bestFrame.photo, (PageCaptureConfiguration) bestFrame.configuration,
                            (QualityCriteria) bestFrame.criteria, (Features) bestFrame.features, bestFrame.degraded, false);
                }
            }
        }
        // Frees the pipeline for the next frame. The manual and automatic paths both end here.
        engine.busy.set(false);
    }

    /**
     * Clears the manual request, the best-frame search and all capture analytics, then unbinds the
     * camera if it is bound. The engine, configurations and captureStartTime are left untouched.
     */
    public final void reset() {
        manualCaptureRequested = false;
        BestFramePicker picker = bestFramePicker;
        picker.best = null;
        picker.startTime = 0L;
        picker.improvements = null;
        picker.elapsed = null;
        picker.frameCount = null;
        CaptureSession analytics = frameAnalytics;
        FrameSizes sizes = analytics.sizes;
        sizes.outputSize = null;
        sizes.processingSize = null;
        sizes.highResSize = null;
        sizes.inputSize = null;
        // Locks the frames list so that clearing it does not overlap other code locking on the
        // same list.
        synchronized (analytics.frames) {
            analytics.frames.clear();
        }
        // All twelve stopwatches are set back to stopped at time 0.
        Stopwatch firstTimer = analytics.firstTimer;
        firstTimer.timestamp = 0L;
        firstTimer.active = false;
        Stopwatch secondTimer = analytics.secondTimer;
        secondTimer.timestamp = 0L;
        secondTimer.active = false;
        Stopwatch thirdTimer = analytics.thirdTimer;
        thirdTimer.timestamp = 0L;
        thirdTimer.active = false;
        Stopwatch fourthTimer = analytics.fourthTimer;
        fourthTimer.timestamp = 0L;
        fourthTimer.active = false;
        Stopwatch fifthTimer = analytics.fifthTimer;
        fifthTimer.timestamp = 0L;
        fifthTimer.active = false;
        Stopwatch sixthTimer = analytics.sixthTimer;
        sixthTimer.timestamp = 0L;
        sixthTimer.active = false;
        Stopwatch seventhTimer = analytics.seventhTimer;
        seventhTimer.timestamp = 0L;
        seventhTimer.active = false;
        Stopwatch eighthTimer = analytics.eighthTimer;
        eighthTimer.timestamp = 0L;
        eighthTimer.active = false;
        Stopwatch ninthTimer = analytics.ninthTimer;
        ninthTimer.timestamp = 0L;
        ninthTimer.active = false;
        Stopwatch tenthTimer = analytics.tenthTimer;
        tenthTimer.timestamp = 0L;
        tenthTimer.active = false;
        Stopwatch eleventhTimer = analytics.eleventhTimer;
        eleventhTimer.timestamp = 0L;
        eleventhTimer.active = false;
        Stopwatch twelfthTimer = analytics.twelfthTimer;
        twelfthTimer.timestamp = 0L;
        twelfthTimer.active = false;
        analytics.frameCounter.count = 0;
        analytics.captureCounter.count = 0;
        analytics.pending = null;
        // Frame selection delay is replaced by an instance with no values.
        analytics.frameSelectionDelay = new FrameSelectionDelay(null, null, null, null);
        CameraManager manager = frameProcessorHolder;
        synchronized (manager) {
            // Only a bound manager is reset. It is unbound under its lock, all of the provider's
            // use cases are unbound, and a follow-up task is queued on the manager's own executor.
            if (manager.bound) {
                manager.bound = false;
                manager.lifecycleOwner = null;
                CameraProviderInfo holder = manager.cameraProvider;
                if (holder != null) {
                    holder.owner.unbindAll();
                }
                SingleThreadExecutor cameraExecutor = manager.lifecycleState;
                CameraTask task = new CameraTask(manager, 1);
                ((ExecutorService) cameraExecutor.delegate).execute(task);
                return;
            }
        }
    }
}
