/*
 * Reads the machine-readable zone of an identity document from camera frames and reports per-frame
 * quality data alongside it. The constructor derives two upright working sizes and builds the
 * VizFrame pipeline and character models. processFrame is the per-frame entry point. It finds
 * border lines (detectBorders, which uses buildTextBlocks), matches the corner quad against the
 * page metrics, and pads a crop (computeCropArea). It then runs the sharpness and glare checks
 * (runModels) and the MRZ read (chooseMrzPass, then findBestMrz, then recognizeMrz), in sequence
 * or on the two-thread executor. Frames share mutable state: lastQuad and lastFrameTime,
 * preferFirstPass, frameBuffer and workerThread. release must come last, because it destroys the
 * pipeline, stops the executor and joins the worker.
 */
package app.capture3;

import app.camera.NodeOwner;

import image.GrayImage;

import transform.CropMath;
import transform.RectMath;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.renderscript.Allocation;
import android.util.Log;
import android.util.Range;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import nl.galtatia.ocr.vizcapture.api.MRZSize;
import nl.galtatia.ocr.vizcapture.api.PageMetrics;
import nl.galtatia.ocr.vizcapture.gpu.VulkanContext;
import nl.galtatia.ocr.vizcapture.model.OverlaySettings;

import mrz.layout.FontStyle;
import mrz.layout.Orientation2;
import mrz.layout.EdgeSet;
import mrz.layout.RectLayout;
import mrz.layout.IndexedLayout;
import mrz.layout.Edge;
import mrz.layout.Segment;
import mrz.layout.Matrix2;
import mrz.layout.CharSample;
import mrz.layout.MrzSource2;
import mrz.layout.Quadrilateral;
import mrz.layout.FrameTiming;

import app.animation.PointLocation;
import app.torrovia.DeviceState;

import crop.CropResult;
import mrz.result.MrzResult;
import result.CoverageResult;
import session.ServiceSession;
import resource.ResourceHandle;
import models.ModelSet;
import tflite.TfliteModel;
import detect.DetectorBundle;
import errors.ErrorSettings;
import text.TextLines;
import font.FontBase;
import kotlin.NoWhenBranchMatchedException;
import tuples.ResourcePair;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.Flattener;
import collections.EmptyDependencies;
import util.ListSorter;
import camera.sort.SwitchComparator;
import sizing.SizeComparator;
import checks.NullSafeEquals;
import keys.KeyComparator;
import telemetry.FrameData;
import telemetry.ThermalLevel;
import render.overlay.Detector;
import render.overlay.ScanProcessor;
import render.overlay.ProjectionSource;
import render.overlay.ScanSurface;
import render.overlay.OverlayRenderer;
import render.overlay.DetectionResult;
import render.overlay.GpuException;

import social.julia.notbot.app.R;

public final class MrzProcessor {

    public static final Range<Double> RATIO_RANGE = new Range<>(0.57, 1.75);

    public int sourceWidth;
    public int sourceHeight;
    /**
     * Combined with sensorOrientation in the constructor into the clockwise turn that makes frames
     * upright.
     */
    public int rotationDegrees;
    public final int sensorOrientation;
    /**
     * Paired with sensorOrientation to pick the output orientation given to VizFrame; only the
     * constructor reads it here.
     */
    public int displayRotation;

    /**
     * Upright working sizes. The scaled pair puts 960 px, and the full pair 1920 px, on the axis
     * that matches the sensor's width, and the other side keeps the source proportions. The
     * geometry methods in this class work in the scaled pair; the full pair only sets the overlay
     * scale for a detection.
     */
    public int scaledWidth, scaledHeight, fullWidth, fullHeight;

    /**
     * processFrame submits exactly two tasks per frame in async mode (page capture and runModels),
     * so two threads let them run side by side.
     */
    public final ExecutorService executor;
    public final AtomicBoolean busy;

    /**
     * True when the flipped crop gave the last successful MRZ read; chooseMrzPass then tries the
     * flipped crop first and updates this flag after each success.
     */
    public boolean preferFirstPass;
    /**
     * Selects how runModels sets the sharpness region: eight band quads when true, one shrunken
     * quad when false. It is also passed to the detector's detect call.
     */
    public final boolean dualPass;
    /**
     * When true, processFrame runs page capture and runModels on the executor and waits for both;
     * otherwise it runs them one after the other on the calling thread.
     */
    public final boolean asyncEnabled;

    public final boolean debugEnabled;
    /**
     * Per-character probability floor used to count low-confidence characters, applied only in
     * debug mode with the second model.
     */
    public final float minConfidence;

    public final VizFrame pipeline;
    public final ModelSet models;
    /**
     * Face and QR detector used by detectFaceAndQr; release closes its two sessions and its
     * payload.
     */
    public final DetectorBundle faceQrDetector;

    // state used while processing
    public Quadrilateral lastQuad;
    /**
     * Time of the last successful quad. processFrame keeps redrawing lastQuad for 500 ms after it
     * when later frames find no usable quad.
     */
    public FrameTiming lastFrameTime;
    /**
     * Copied unchanged into each FrameData.
     */
    public boolean powerSave;
    /**
     * May be null. When present it holds the string of the last successful quad and a set of GPU
     * errors; processFrame compares against that string on every success.
     */
    public final ErrorSettings errorTracker;
    public final Context appContext;
    /**
     * At most one extraction thread runs at a time. processFrame starts a new one only when this
     * is null or finished, and release waits up to one second for it.
     */
    public Thread workerThread;
    /**
     * Private copy of the input bytes handed to the extraction worker. It is refilled only while
     * no worker is alive, so a running worker never sees it change, and it is reallocated only
     * when the input size changes.
     */
    public byte[] frameBuffer;
    /**
     * Flags and counts read by chooseMrzPass and copied into each FrameData.
     */
    public IndexedLayout frameState;
    /**
     * Supplies the guidance percentage for guidePoints and is passed to every overlay call.
     */
    public OverlaySettings overlaySettings;

    /**
     * Stores the camera geometry and creates the models, the face/QR detector and the VizFrame
     * pipeline. The sizes computed here fix the coordinate space for every later frame.
     */
    public MrzProcessor(
            Context context,
            int width,
            int height,
            int rotationDegrees,
            int sensorOrientation,
            int displayRotation,
            boolean useAsync,
            ErrorSettings errorTracker,
            boolean dualPass,
            boolean debugOverlays,
            float minConfidence
    ) {
        this.sourceWidth = width;
        this.sourceHeight = height;
        this.rotationDegrees = rotationDegrees;
        this.sensorOrientation = sensorOrientation;
        this.displayRotation = displayRotation;
        this.asyncEnabled = useAsync;
        this.errorTracker = errorTracker;
        this.dualPass = dualPass;
        this.debugEnabled = debugOverlays;
        this.minConfidence = minConfidence;
        this.overlaySettings = new OverlaySettings();
        executor = Executors.newFixedThreadPool(2);
        busy = new AtomicBoolean(false);
        models = new ModelSet();
        // The flag makes recognizeMrz prefer the second model when it is available, so debug
        // overlays and model choice are tied together.
        models.preferFirstPass = debugOverlays;
        models.firstModel = new TfliteModel(context, R.raw.readid_tflite_model2_v5);
        models.secondModel = new TfliteModel(context, R.raw.android_model_19_01_26);
        models.detector = new DetectorBundle(context, 29);
        // Starts empty so the first extraction copy always allocates a buffer of the input size.
        frameBuffer = new byte[0];
        frameState = new IndexedLayout();
        // Clockwise turn from sensor to upright, kept in 0..359. Rotation 0 with sensor 90 gives
        // (0 - 90 + 360) % 360 = 270; rotation 90 with sensor 0 gives 90.
        int normalizedRotation = ((this.rotationDegrees - sensorOrientation) + 360) % 360;
        // A quarter turn swaps the axes. A 1920x1080 source at 90 degrees gives a scaled size of
        // 540x960 and a full size of 1080x1920; at 0 degrees it gives 960x540 and 1920x1080.
        if (normalizedRotation == 90 || normalizedRotation == 270) {
            scaledHeight = 960;
            scaledWidth = (sourceHeight * 960) / sourceWidth;
            fullHeight = 1920;
            fullWidth = (sourceHeight * 1920) / sourceWidth;
        } else {
            scaledWidth = 960;
            scaledHeight = (sourceHeight * 960) / sourceWidth;
            fullWidth = 1920;
            fullHeight = (sourceHeight * 1920) / sourceWidth;
        }
        // make widths multiples of 4
        scaledWidth -= (scaledWidth % 4);
        // Example: a 2000x1080 source at a quarter turn gives scaledWidth 518, which drops to 516,
        // while fullWidth 1036 is already a multiple of four. Heights are not rounded.
        fullWidth -= (fullWidth % 4);

        // Turn between sensor and display, kept in 0..359. It decides whether the output surface
        // swaps the scaled width and height.
        int displayRotationNormalized = ((sensorOrientation - this.displayRotation + 360) % 360);

        int outWidth;
        int outHeight;

        if (displayRotationNormalized % 180 == 90) {
            outWidth = scaledHeight;
            outHeight = scaledWidth;
        } else {
            outWidth = scaledWidth;
            outHeight = scaledHeight;
        }

        Context appCtx = context.getApplicationContext();
        this.appContext = appCtx;
        // The pipeline gets the source, full, scaled and output sizes together with both
        // rotations. Later frames must match these sizes, since no method here rebuilds the
        // pipeline.
        pipeline = new VizFrame(
                context,
                sourceWidth,
                sourceHeight,
                fullWidth,
                fullHeight,
                scaledWidth,
                scaledHeight,
                normalizedRotation,
                outWidth,
                outHeight,
                displayRotationNormalized,
                useAsync
        );

        faceQrDetector = new DetectorBundle();
    }

    /**
     * Handles one frame and returns the classification, quality tracker, MRZ detection, frame data
     * and a frameState snapshot together with the elapsed time. Border detection reads
     * this.pipeline, while overlays, models and MRZ reading use the pipeline argument. Any
     * exception, including checked ones thrown by the futures, leaves through sneakyThrow
     * unchanged.
     */
    public final SecurityProviders processFrame(long frameTime, VizFrame pipeline, ArrayList<PageMetrics> metrics, PageMetrics pageMetrics, boolean fullCheck, boolean alt, boolean altSharpness) {
        try {
            // Wall-clock start, used only for the logged and returned processing time.
            long timestamp = System.currentTimeMillis();
            OverlayRenderer overlayRenderer = pipeline.overlayRenderer;
            // The background mask is applied before any quad or guide is drawn on top of it.
            overlayRenderer.applyBackgroundMask(overlaySettings);
            FontBase processed;
            ReadTracker tracker;
            PageCaptureSpec pageCapture;

            // With no page metrics there is nothing to match a quad against. The frame yields an
            // empty edge set and no capture or tracker, and only the mask is sent.
            if (!metrics.isEmpty()) {
                // The guide rectangle for the first metrics is the search hint for the four border
                // lines.
                Quadrilateral guidePoints = guidePoints(metrics.get(0));
                VizFrame vizFrame = this.pipeline;
                EdgeSet borders = detectBorders(vizFrame, guidePoints);
                Quadrilateral borderQuad = borders.extra;

                classify:
                {
                    // A quad counts only when all four corners fall inside the scaled frame; a
                    // null quad or any corner outside falls through to a plain FontResult.
                    if (borderQuad != null) {
                        float leftBottomY = borderQuad.leftBottom.offsetY;
                        float rightTopX = borderQuad.rightTop.offsetX;
                        float leftTopY = borderQuad.leftTop.offsetY;
                        float leftTopX = borderQuad.leftTop.offsetX;
                        RectF imageBounds = new RectF(0.0F, 0.0F, scaledWidth, scaledHeight);
                        if (imageBounds.contains(leftTopX, leftTopY)
                                && imageBounds.contains(rightTopX, borderQuad.rightTop.offsetY)
                                && imageBounds.contains(borderQuad.leftBottom.offsetX, leftBottomY)
                                && imageBounds.contains(borderQuad.rightBottom.offsetX, borderQuad.rightBottom.offsetY)) {
                            // Keeps only the page metrics whose aspect ratio accepts the quad's
                            // ratio. Their list order is kept, so the first match later sizes the
                            // crop.
                            double ratio = borderQuad.computeAspectRatio(scaledWidth, scaledHeight);
                            ArrayList<PageMetrics> candidates = new ArrayList<>();
                            for (PageMetrics pm : metrics) {
                                if (pm.matchesRatio$base_viz(ratio)) {
                                    candidates.add(pm);
                                }
                            }

                            // No metrics accepts the ratio, so the frame is treated as having no
                            // quad.
                            if (candidates.isEmpty()) {
                                processed = new FontResult(borders);
                                break classify;
                            }

                            float frameW = scaledWidth;
                            float frameH = scaledHeight;
                            // Five percent of each frame side is reserved as margin. For a 960x540
                            // frame that is 27 px top and 48 px side, so the area rectangle spans
                            // 27 to 486 vertically, a height of 459.
                            float topPaddingRatio = frameH / 100.0f * 5.0f;
                            float sidePaddingRatio = frameW / 100.0f * 5.0f;
                            SizeF areaSize = new SizeF(scaledWidth - sidePaddingRatio * 2.0f, scaledHeight - 2.0f * topPaddingRatio);
                            RectF imageArea = new RectF(sidePaddingRatio, topPaddingRatio, areaSize.getWidth(), areaSize.getHeight());

                            // the document has to span enough of the frame along its long side
                            boolean covered = frameW / frameH > 1.0f
                                    ? leftBottomY - leftTopY > imageArea.height() * 0.55f
                                    : rightTopX - leftTopX > imageArea.width() * 0.55f;

                            // Large enough: the first ratio match sizes the padded crop. Too
                            // small: FontMultiple keeps the candidates without a crop, so no
                            // reading happens this frame.
                            if (covered) {
                                PageMetrics selected = (PageMetrics) CollectionUtils.firstElement(candidates);
                                processed = new FontSuccess(borders, borderQuad, candidates, computeCropArea(ratio, borderQuad, selected));
                                break classify;
                            }
                            processed = new FontMultiple(borders, candidates);
                            break classify;
                        }
                    }
                    processed = new FontResult(borders);
                }

                // Only FontSuccess carries a crop, so only this branch runs the quality checks and
                // the MRZ read.
                if (processed instanceof FontSuccess) {
                    Object candidateList = processed.candidates;
                    FontSuccess success = (FontSuccess) processed;
                    Quadrilateral quad = success.quad;
                    ErrorSettings settings = this.errorTracker;
                    if (settings != null) {
                        // The quad is flattened to its eight corner coordinates and joined into
                        // one string, so two frames can be compared exactly.
                        float[] coords = quad.toFloatArray();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append((CharSequence) "");
                        int count = 0;
                        for (int i = 0; i < 8; i++) {
                            float v = coords[i];
                            if (++count > 1) {
                                stringBuilder.append((CharSequence) "");
                            }
                            stringBuilder.append((CharSequence) String.valueOf(v));
                        }
                        stringBuilder.append((CharSequence) "");
                        String coordsString = stringBuilder.toString();
                        // the same quad twice in a row means the GPU input was not refreshed
                        if (NullSafeEquals.areEqual((String) settings.lastQuad, coordsString)) {
                            ((LinkedHashSet) settings.errors).add(GpuError.InputCpuToGpuDriverSyncError);
                            // When forceRenderScript is set, the repeated quad becomes a
                            // GpuException and ends this frame; otherwise it is only recorded in
                            // the error set.
                            if (settings.forceRenderScript) {
                                throw new GpuException("Fallback to RenderScript due to Vulkan issue: Input CPU to GPU driver sync error");
                            }
                        }
                        settings.lastQuad = coordsString;
                    }
                    // Caching the quad and its time lets the next 500 ms of failed frames keep
                    // drawing it.
                    this.lastQuad = quad;
                    this.lastFrameTime = new FrameTiming(SystemClock.uptimeMillis());
                    if (fullCheck) {
                        // Scales the quad from processing to input resolution, for example by 1920
                        // / 960 = 2, because the worker reads the full-size input bytes.
                        float f = (float) pipeline.inputWidth / pipeline.processWidth;
                        Quadrilateral transformed = new Quadrilateral(new PointLocation(quad.leftTop.offsetX * f, quad.leftTop.offsetY * f, 3), new PointLocation(quad.rightTop.offsetX * f, quad.rightTop.offsetY * f, 3), new PointLocation(quad.leftBottom.offsetX * f, quad.leftBottom.offsetY * f, 3), new PointLocation(quad.rightBottom.offsetX * f, quad.rightBottom.offsetY * f, 3));
                        Thread worker = this.workerThread;
                        // A new extraction starts only when no earlier worker is still running, so
                        // frames that arrive during a long extraction simply skip it.
                        if (worker == null || !worker.isAlive()) {
                            byte[] preparedInput = pipeline.inputPreparer.getYuvBytes();
                            if (this.frameBuffer.length != preparedInput.length) {
                                this.frameBuffer = new byte[preparedInput.length];
                            }
                            System.arraycopy(preparedInput, 0, this.frameBuffer, 0, preparedInput.length);
                            // The grey image wraps frameBuffer itself, so the buffer must stay
                            // untouched until the worker ends, which the alive check above
                            // ensures.
                            GrayImage gray = new GrayImage(this.frameBuffer, pipeline.inputWidth, pipeline.inputHeight, pipeline.rotation);
                            ExtractionTask task = new ExtractionTask(this, gray, transformed, (List) candidateList, altSharpness);
                            Thread newThread = new Thread(task);
                            newThread.start();
                            this.workerThread = newThread;
                        }
                    }
                    overlayRenderer.renderOverlay(quad, overlaySettings, scaledWidth, scaledHeight);
                    // Both futures are submitted before either get, so the two tasks overlap. get
                    // blocks this thread until each finishes, and a task failure arrives as an
                    // ExecutionException.
                    if (asyncEnabled) {
                        FilteredEvaluationTask captureEval = new FilteredEvaluationTask(this, pipeline, success);
                        ExecutorService execService = executor;
                        Future captureFuture = execService.submit(captureEval);
                        Future trackerFuture = execService.submit(() -> runModels(pipeline, quad, alt));
                        pageCapture = (PageCaptureSpec) captureFuture.get();
                        tracker = (ReadTracker) trackerFuture.get();
                    } else {
                        AllowedSizesComparator comparator = new AllowedSizesComparator();
                        // In the synchronous path the candidates are sorted by allowed MRZ sizes
                        // before reading. findBestMrz returns the first metrics that reads, so
                        // this order decides which wins.
                        List sorted = CollectionUtils.sortedBy((Iterable) candidateList, new KeyComparator(5, comparator));
                        pageCapture = chooseMrzPass(pipeline, success.crop, sorted);
                        tracker = runModels(pipeline, quad, alt);
                    }

                    MrzResult detection = pageCapture != null ? pageCapture.detection : null;
                    if (detection != null) {
                        // Detections are in scaled coordinates, and the overlay takes full-size
                        // ones; a 1080 to 540 width pair gives a factor of 2.
                        float scale = (float) fullWidth / scaledWidth;
                        this.pipeline.overlayRenderer.updateOverlay(detection, scale, overlaySettings);
                    }
                } else {
                    FrameTiming lastTime = this.lastFrameTime;
                    // The cached quad is reused only if it is under 500 ms old. For a success at
                    // 10 000 ms uptime, a failed frame at 10 400 ms still draws it, and one at 10
                    // 600 ms falls back to the guide.
                    Quadrilateral cachedQuad = (lastTime != null && SystemClock.uptimeMillis() - lastTime.timestamp < 500L) ? this.lastQuad : null;
                    if (cachedQuad == null) {
                        // The guide comes from the caller's pageMetrics when given, otherwise from
                        // the first metrics in the list.
                        Quadrilateral fallbackQuad = guidePoints(pageMetrics == null ? (PageMetrics) CollectionUtils.firstElement(metrics) : pageMetrics);
                        overlayRenderer.renderBackground(fallbackQuad, overlaySettings, scaledWidth, scaledHeight);
                    } else if (processed instanceof FontMultiple) {
                        // A recent success plus a too-small quad now draws the guide for the first
                        // ratio-matching candidate rather than the stale quad.
                        Quadrilateral multiQuad = guidePoints((PageMetrics) CollectionUtils.firstElement((List) processed.candidates));
                        overlayRenderer.renderOverlay(multiQuad, overlaySettings, scaledWidth, scaledHeight);
                    } else {
                        overlayRenderer.renderOverlay(cachedQuad, overlaySettings, scaledWidth, scaledHeight);
                    }
                    // No success means no capture and no tracker, so every quality flag below
                    // comes out false or null.
                    pageCapture = null;
                    tracker = null;
                }
            } else {
                processed = new FontResult(EdgeSet.EMPTY);
                pageCapture = null;
                tracker = null;
            }

            // Sent once, after all drawing for this frame, whichever branch ran.
            overlayRenderer.sendFrame();
            FrameTiming frameTiming = new FrameTiming(SystemClock.uptimeMillis());
            EdgeSet borderResult = (EdgeSet) processed.edges;
            // FontSuccess and FontMultiple both count as having a quad; only FontResult does not.
            boolean hasQuad = !(processed instanceof FontResult);
            boolean sharpObjectDetected = tracker != null && tracker.sharp;
            // quadCheck is a nullable Boolean, and null counts as false.
            boolean sharpnessGood = tracker != null ? NullSafeEquals.areEqual(tracker.quadCheck, Boolean.TRUE) : false;
            boolean coverageOk = tracker != null && tracker.coverageOk;
            boolean hasDetection = (pageCapture != null ? pageCapture.detection : null) != null;
            boolean detectionCorrected = pageCapture != null ? pageCapture.enabled : false;
            IndexedLayout frameStateLocal = this.frameState;
            boolean available = frameStateLocal.hasFirstIndex;
            boolean g = frameStateLocal.firstFlag;
            boolean h = frameStateLocal.hasCount;
            int firstIndex = frameStateLocal.firstIndex;
            int i1 = frameStateLocal.count;
            int mrzPage = pageCapture != null ? pageCapture.type : 0;
            int j;
            MrzResult detectionResult;
            // The box count of the detection is reported, or 0 when nothing was read.
            if (pageCapture != null && (detectionResult = pageCapture.detection) != null) {
                j = detectionResult.count;
            } else {
                j = 0;
            }

            Integer mrzResult = j;
            Object sharpObjects = this.frameState.list;
            Integer r2;
            if (tracker != null) {
                // The tracker's indices are summed into one total; with no tracker, null is
                // reported instead.
                int[] sharpArr = tracker.indices;
                int sum = 0;
                for (int i : sharpArr) {
                    sum += i;
                }
                r2 = sum;
            } else {
                r2 = null;
            }
            Float reflectivePct = tracker != null ? Float.valueOf(tracker.score) : null;
            Float coveragePct = tracker != null ? tracker.coverage : null;
            // Thermal, battery and power-save state are queried anew for every frame.
            DeviceState deviceState = buildDeviceState();
            boolean power = powerSave;
            FrameData frameData = new FrameData(frameTiming, borderResult, hasQuad, sharpObjectDetected, sharpnessGood, coverageOk, hasDetection, detectionCorrected, available, g, h, firstIndex, i1, mrzPage, mrzResult, (List) sharpObjects, r2, reflectivePct, coveragePct, deviceState, power);
            long elapsed = System.currentTimeMillis() - timestamp;
            Log.d("VIZrs", "Process frame took: " + elapsed + " ms");

            MrzResult detectionPayload = pageCapture != null ? pageCapture.detection : null;
            boolean pageCorrected = pageCapture != null ? pageCapture.enabled : false;
            IndexedLayout objectSnapshot = this.frameState;
            return new SecurityProviders(frameTime, elapsed, processed, tracker, detectionPayload, pageCorrected, frameData, objectSnapshot);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the futures without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the guide rectangle: a quad with the document's physical aspect, fitted inside the
     * scaled frame, shrunk to the guidance percentage and centred.
     */
    public final Quadrilateral guidePoints(PageMetrics metrics) {
        float pct = overlaySettings.getGuidanceIndicatorPercentage();
        float fraction = pct / 100f;
        float wImg = metrics.getPhysicalSize().getWidth();
        float hImg = metrics.getPhysicalSize().getHeight();
        float frameW = scaledWidth;
        float frameH = scaledHeight;

        // Fits by the tighter side. For 85.6x54 mm in a 960x540 frame, 1.585 is not above 1.778,
        // so scale = 540 / 54 = 10. At 80 percent that gives 684.8x432 with left 137.6 and top 54.
        float scale = (wImg / hImg) > (frameW / frameH) ? (frameW / wImg) : (frameH / hImg);
        float scaledW = wImg * scale * fraction;
        float scaledH = hImg * scale * fraction;

        float left = (frameW - scaledW) / 2f;
        float right = scaledW + left;
        float top = (frameH - scaledH) / 2f;
        float bottom = scaledH + top;

        PointLocation lt = new PointLocation(left, top, 3);
        PointLocation rt = new PointLocation(right, top, 3);
        PointLocation lb = new PointLocation(left, bottom, 3);
        PointLocation rb = new PointLocation(right, bottom, 3);
        return new Quadrilateral(lt, rt, lb, rb);
    }

    /**
     * Turns the detected quad into a padded crop. It adds five millimetres around the quad, builds
     * a matrix from crop to frame coordinates, and shrinks the crop to the part inside the frame
     * when the padding would spill over.
     */
    public final CropResult computeCropArea(
            double aspectRatio,
            Quadrilateral quad,
            PageMetrics pageMetrics
    ) {
        int width = scaledWidth;
        int height = scaledHeight;
        CropResult cropResult = CropMath.computeCrop(aspectRatio, quad.leftTop, quad.rightTop, quad.rightBottom, quad.leftBottom, width, height);
        Rect cropRect = (Rect) cropResult.buffer;
        // With no metrics, 5 px per millimetre is assumed, giving 25 px of padding per side.
        float pxPerMmEst = pageMetrics != null ? pageMetrics.getPixelsPerMillimeter$base_viz(cropRect.width()) : 5.0f;
        float paddingPx = pxPerMmEst * 5.0f;
        // Example: a 400x250 crop at 5 px/mm gets 25 px padding, making it 450x300, with a raw
        // aspect of 1.6 and a padded aspect of 1.5.
        float paddedWidth = cropRect.width() + (paddingPx * 2.0f);
        float paddedHeight = cropRect.height() + (paddingPx * 2.0f);

        // Aspect ratio raw and with padding
        float rawAspect = (float) cropRect.width() / (float) cropRect.height();
        float paddedAspect = paddedWidth / paddedHeight;

        float targetW;
        float targetH;
        float scale;
        // The side whose padding changes the aspect least sets the scale. In the example 1.5 <
        // 1.6, so scale = 300 / 250 = 1.2 and the target is 375x250: the padded view is squeezed
        // into the crop's height.
        if (paddedAspect >= rawAspect) {
            scale = paddedWidth / cropRect.width();
            targetW = cropRect.width();
            targetH = cropRect.width() / paddedAspect;
        } else {
            scale = paddedHeight / cropRect.height();
            targetW = cropRect.height() * paddedAspect;
            targetH = cropRect.height();
        }

        Matrix2 baseMatrix2 = (Matrix2) cropResult.extra;
        double cx = cropRect.width() / 2.0;
        double cy = cropRect.height() / 2.0;
        // The matrix is built as: move to the crop centre, scale by the padding factor, then move
        // back by half the target size. The target centre then maps onto the quad centre.
        Matrix2 translateToCenter = baseMatrix2.translate(cx, cy);
        int rows = translateToCenter.rows;
        int cols = translateToCenter.cols;
        double scaleD = scale;
        double[] scaleValues = {scaleD, 0.0, 0.0, 0.0, scaleD, 0.0, 0.0, 0.0, 1.0};
        // The scale matrix is 3x3, so the centred matrix must have three columns.
        if (cols != 3) {
            throw new IllegalArgumentException("Matrices of these sizes cannot be multiplied");
        }
        // scale the centred transform by the padding factor
        double[] product = new double[rows * 3];
        // Row-major product of the centred matrix and the scale matrix, one output element per row
        // and column pair.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 3; col++) {
                double sum = 0.0;
                for (int inner = 0; inner < 3; inner++) {
                    sum = translateToCenter.data[row * cols + inner] * scaleValues[inner * 3 + col] + sum;
                }
                product[row * 3 + col] = sum;
            }
        }
        Matrix2 finalCropMatrix = new Matrix2(product, rows, 3).translate(-(double) targetW / 2.0, -(double) targetH / 2.0);

        // The crop rectangle is divided by the scale and shifted by the scaled padding. In the
        // example 25 / 1.2 is about 20.8 px, and the int casts below truncate it.
        float invScale = 1 / scale;
        SizeF invScaleSize = new SizeF(invScale, invScale);
        RectF scaledBounds = new RectF();
        scaledBounds.left = invScaleSize.getWidth() * cropRect.left;
        scaledBounds.top = invScaleSize.getHeight() * cropRect.top;
        scaledBounds.right = invScaleSize.getWidth() * cropRect.width() + scaledBounds.left;
        scaledBounds.bottom = invScaleSize.getHeight() * cropRect.height() + scaledBounds.top;
        scaledBounds.offset(paddingPx / scale, paddingPx / scale);

        Rect resultRect = new Rect();
        resultRect.left = (int) scaledBounds.left;
        resultRect.top = (int) scaledBounds.top;
        resultRect.right = (int) scaledBounds.right;
        resultRect.bottom = (int) scaledBounds.bottom;

        int cropWidth = (int) targetW;
        int cropHeight = (int) targetH;
        CropResult paddedCrop = new CropResult(
                cropWidth,
                cropHeight,
                finalCropMatrix,
                resultRect
        );

        // Each corner of the target is mapped into frame coordinates to test whether the padded
        // crop stays inside the scaled frame.
        RectF frameBounds = new RectF(0f, 0f, (float) width, (float) height);
        RectF cropBounds = new RectF(0f, 0f, cropWidth, cropHeight);
        PointLocation q1 = new PointLocation(cropBounds.left, cropBounds.top, 3).transformBy(finalCropMatrix);
        PointLocation q2 = new PointLocation(cropBounds.right, cropBounds.top, 3).transformBy(finalCropMatrix);
        PointLocation q3 = new PointLocation(cropBounds.left, cropBounds.bottom, 3).transformBy(finalCropMatrix);
        PointLocation q4 = new PointLocation(cropBounds.right, cropBounds.bottom, 3).transformBy(finalCropMatrix);

        boolean insideFrame = frameBounds.contains(q1.offsetX, q1.offsetY) && frameBounds.contains(q2.offsetX, q2.offsetY) && frameBounds.contains(q3.offsetX, q3.offsetY) && frameBounds.contains(q4.offsetX, q4.offsetY);

        if (!insideFrame) {
            // the padded crop leaves the frame: shrink it to the part that stays inside
            Matrix2 matrixInv = finalCropMatrix.invert();
            // A matrix that cannot be inverted leaves the padded crop unchanged.
            if (matrixInv != null) {
                // Each segment runs from a quad corner out to the matching padded corner. Where it
                // first crosses a frame edge is how far padding can go in that direction.
                Segment topSeg = new Segment(quad.leftTop, q1);
                Segment rightSeg = new Segment(quad.rightTop, q2);
                Segment bottomSeg = new Segment(quad.rightBottom, q4);
                Segment leftSeg = new Segment(quad.leftBottom, q3);

                // The right and bottom edges sit 0.01 px inside the frame, because RectF.contains
                // treats the right and bottom bounds as outside.
                Segment leftEdge = new Segment(frameBounds.left, frameBounds.top, frameBounds.left, frameBounds.bottom - 0.01);
                Segment rightEdge = new Segment(frameBounds.right - 0.01, frameBounds.top, frameBounds.right - 0.01, frameBounds.bottom - 0.01);
                Segment topEdge = new Segment(frameBounds.left, frameBounds.top, frameBounds.right - 0.01, frameBounds.top);
                Segment bottomEdge = new Segment(frameBounds.left, frameBounds.bottom - 0.01, frameBounds.right - 0.01, frameBounds.bottom - 0.01);

                PointLocation pLeftTopX1 = CropResult.intersectSegments(leftEdge, topSeg, frameBounds);
                PointLocation pLeftTopX2 = CropResult.intersectSegments(topEdge, topSeg, frameBounds);
                // A side-edge crossing is preferred, then a top or bottom crossing; with neither,
                // the padded corner was inside and is kept. The point is then mapped back into
                // crop coordinates.
                PointLocation newLeftTop = (pLeftTopX1 != null ? pLeftTopX1 : pLeftTopX2 != null ? pLeftTopX2 : q1).transformBy(matrixInv);

                PointLocation pRightTopX1 = CropResult.intersectSegments(rightEdge, rightSeg, frameBounds);
                PointLocation pRightTopX2 = CropResult.intersectSegments(topEdge, rightSeg, frameBounds);
                PointLocation newRightTop = (pRightTopX1 != null ? pRightTopX1 : pRightTopX2 != null ? pRightTopX2 : q2).transformBy(matrixInv);

                PointLocation pRightBottomX1 = CropResult.intersectSegments(rightEdge, bottomSeg, frameBounds);
                PointLocation pRightBottomX2 = CropResult.intersectSegments(bottomEdge, bottomSeg, frameBounds);
                PointLocation newRightBottom = (pRightBottomX1 != null ? pRightBottomX1 : pRightBottomX2 != null ? pRightBottomX2 : q4).transformBy(matrixInv);

                PointLocation pLeftBottomX1 = CropResult.intersectSegments(leftEdge, leftSeg, frameBounds);
                PointLocation pLeftBottomX2 = CropResult.intersectSegments(bottomEdge, leftSeg, frameBounds);
                PointLocation newLeftBottom = (pLeftBottomX1 != null ? pLeftBottomX1 : pLeftBottomX2 != null ? pLeftBottomX2 : q3).transformBy(matrixInv);

                // The largest upright rectangle inside the four clipped corners takes the larger
                // left and top values and the smaller right and bottom values.
                float left = Math.max(newLeftTop.offsetX, newLeftBottom.offsetX);
                float top = Math.max(newLeftTop.offsetY, newRightTop.offsetY);
                float right = Math.min(newRightTop.offsetX, newRightBottom.offsetX);
                float bottom = Math.min(newLeftBottom.offsetY, newRightBottom.offsetY);
                RectF validArea = new RectF(left, top, right, bottom);

                // The origin moves to the valid area's corner, and the reported rectangle shifts
                // by the same amount, so both still describe the same pixels.
                Matrix2 fallbackMatrix = finalCropMatrix.translate(validArea.left, validArea.top);
                Rect fallbackRect = new Rect(resultRect);
                fallbackRect.offset(-(int) validArea.left, -(int) validArea.top);
                paddedCrop = new CropResult((int) validArea.width(), (int) validArea.height(), fallbackMatrix, fallbackRect);
            }
        }
        return paddedCrop.normalize();
    }

    /**
     * Sets the sharpness and glare regions from the quad, runs both detectors and packs their
     * results into a ReadTracker. processFrame passes its alt flag as the fullCheck argument here.
     */
    public final ReadTracker runModels(
            VizFrame vizFrame,
            Quadrilateral quad,
            boolean fullCheck
    ) {
        Detector scanner = vizFrame.sharpnessDetector;
        // The crop computed here is only used for its matrix, which maps crop coordinates back
        // into the frame.
        double aspectRatio = quad.computeAspectRatio(scaledWidth, scaledHeight);

        CropResult crop = CropMath.computeCrop(
                aspectRatio,
                quad.leftTop,
                quad.rightTop,
                quad.rightBottom,
                quad.leftBottom,
                scaledWidth,
                scaledHeight
        );

        Matrix2 matrix = (Matrix2) crop.extra;

        if (!dualPass) {
            // Single-pass mode measures sharpness over one region shrunk 9 percent toward the
            // quad's centre.
            Quadrilateral shrinkRegion = quad.scaleFromCenter(-0.09f);
            scanner.setRegion(shrinkRegion);
        } else {
            // split the inner area into four horizontal and four vertical bands
            Quadrilateral[] candidates = new Quadrilateral[8];
            // Example: a 400x250 crop with a 5 percent inset gives insetX 10 and insetY 6, an
            // inner area of (10,6)-(390,244), and four horizontal bands split at y = 65, 125 and
            // 183.
            Rect cropRect = new Rect(0, 0, crop.width, crop.height);
            float cropWidth = cropRect.width();
            float insetPct = 5.0f / 100;
            float innerHeight = cropRect.height() - cropRect.height() * insetPct;
            float horizontalInset = cropRect.width() - (cropWidth - cropWidth * insetPct);
            float verticalInset = cropRect.height() - innerHeight;
            int insetX = (int) (horizontalInset / 2);
            int insetY = (int) (verticalInset / 2);
            Rect innerArea = new Rect(cropRect.left + insetX, cropRect.top + insetY, cropRect.right - insetX, cropRect.bottom - insetY);

            Rect topRect = new Rect(innerArea.left, innerArea.top, innerArea.right, innerArea.top + innerArea.height() / 4);
            Rect middleTopRect = new Rect(innerArea.left, innerArea.top + innerArea.height() / 4, innerArea.right, innerArea.top + innerArea.height() / 2);
            Rect middleBottomRect = new Rect(innerArea.left, innerArea.top + innerArea.height() / 2, innerArea.right, innerArea.top + innerArea.height() / 4 * 3);
            Rect bottomRect = new Rect(innerArea.left, innerArea.top + innerArea.height() / 4 * 3, innerArea.right, innerArea.bottom);
            Rect leftRect = new Rect(innerArea.left, innerArea.top, innerArea.left + innerArea.width() / 4, innerArea.bottom);
            Rect leftMiddle = new Rect(innerArea.left + innerArea.width() / 4, innerArea.top, innerArea.left + innerArea.width() / 2, innerArea.bottom);
            Rect rightMiddle = new Rect(innerArea.left + innerArea.width() / 2, innerArea.top, innerArea.left + innerArea.width() / 4 * 3, innerArea.bottom);
            Rect rightRect = new Rect(innerArea.left + innerArea.width() / 4 * 3, innerArea.top, innerArea.right, innerArea.bottom);

            // The bands are listed in order: four horizontal from top to bottom, then four
            // vertical from left to right. Each is mapped through the crop matrix into a
            // frame-space quad.
            candidates[0] = RectMath.toQuad(topRect, matrix);
            candidates[1] = RectMath.toQuad(middleTopRect, matrix);
            candidates[2] = RectMath.toQuad(middleBottomRect, matrix);
            candidates[3] = RectMath.toQuad(bottomRect, matrix);
            candidates[4] = RectMath.toQuad(leftRect, matrix);
            candidates[5] = RectMath.toQuad(leftMiddle, matrix);
            candidates[6] = RectMath.toQuad(rightMiddle, matrix);
            candidates[7] = RectMath.toQuad(rightRect, matrix);

            scanner.setCandidates(CollectionUtils2.toList(candidates), true);
        }
        // The glare detector gets four nested outlines: shrunk 0.36 percent, shrunk 9 percent,
        // grown 0.5 percent and grown 5 percent.
        Quadrilateral shrinkRegion = quad.scaleFromCenter(-0.0036f);
        Quadrilateral innerRegion = quad.scaleFromCenter(-0.09f);
        Quadrilateral rectExpandedInnerRegion = quad.scaleFromCenter(0.005f);
        Quadrilateral rectExpandedOuterRegion = quad.scaleFromCenter(0.05f);

        ScanProcessor reflectionHelper = vizFrame.glareDetector;

        reflectionHelper.process(
                shrinkRegion,
                innerRegion,
                rectExpandedInnerRegion,
                rectExpandedOuterRegion,
                fullCheck
        );

        // detect runs only after the region or candidates above are set, since it measures
        // whatever regions the scanner holds.
        DetectionResult result = scanner.detect(dualPass);

        CoverageResult coverage = reflectionHelper.measureCoverage();

        // quadCheck may be null; processFrame treats null as not passed.
        Boolean quadCheck = reflectionHelper.detectQuad(
                fullCheck,
                quad
        );

        return new ReadTracker(
                result.valid,
                coverage.ok,
                quadCheck,
                result.indices,
                result.score,
                (Float) coverage.value
        );
    }

    /**
     * Finds the document's four border lines from the line detector's projections, using the guide
     * quad as the search hint. Corners are built only when all four lines are found.
     */
    public final EdgeSet detectBorders(
            VizFrame pipeline,
            Quadrilateral quad
    ) {
        // accumulate runs first so the row, column and diagonal sums read below come from this
        // frame.
        pipeline.linesDetector.accumulate();
        ProjectionSource cornerRects = pipeline.linesDetector;
        // Each side reads its own projection: rows for the top, columns for the left,
        // anti-diagonals for the right and diagonals for the bottom.
        DetectorBundle topResult = buildTextBlocks(cornerRects.getRowSums(), FontStyle.TOP);
        Edge topLine = topResult.findEdge(quad);
        DetectorBundle leftResult = buildTextBlocks(cornerRects.getColumnSums(), FontStyle.LEFT);
        Edge leftLine = leftResult.findEdge(quad);
        DetectorBundle rightResult = buildTextBlocks(cornerRects.getAntiDiagonalSums(), FontStyle.RIGHT);
        Edge rightLine = rightResult.findEdge(quad);
        DetectorBundle bottomResult = buildTextBlocks(cornerRects.getDiagonalSums(), FontStyle.BOTTOM);
        Edge bottomLine = bottomResult.findEdge(quad);

        // A corner quad needs all four lines; if any is missing the quad is null and processFrame
        // treats the frame as having no quad.
        Quadrilateral quad2 = (topLine != null && leftLine != null && rightLine != null && bottomLine != null)
                ? new Quadrilateral(
                topLine.intersectWith(leftLine, scaledWidth, scaledHeight),
                topLine.intersectWith(rightLine, scaledWidth, scaledHeight),
                bottomLine.intersectWith(leftLine, scaledWidth, scaledHeight),
                bottomLine.intersectWith(rightLine, scaledWidth, scaledHeight)
        )
                : null;
        // A missing line is replaced by the side's weak payload, which buildTextBlocks sets only
        // when no strong edge exists. The line may still be null, and it never feeds the quad.
        if (topLine == null) {
            topLine = (Edge) topResult.payload;
        }
        if (leftLine == null) {
            leftLine = (Edge) leftResult.payload;
        }
        if (rightLine == null) {
            rightLine = (Edge) rightResult.payload;
        }
        if (bottomLine == null) {
            bottomLine = (Edge) bottomResult.payload;
        }

        return new EdgeSet(topLine, leftLine, rightLine, bottomLine, quad2);
    }

    /**
     * Reads the MRZ from one crop. It runs detection over the union of the expected MRZ areas,
     * then gives the box count to recognizeMrz for each metrics in list order, and the first
     * reading wins.
     */
    public final PageCaptureSpec findBestMrz(
            List metricsList,
            CropResult cropResult,
            VizFrame pipeline,
            boolean cornered
    ) {
        ScanSurface detector = pipeline.mrzDetector;
        RectF union = null;
        // Metrics without allowed MRZ sizes add nothing to the union and cannot be read later.
        for (PageMetrics metrics : (List<PageMetrics>) metricsList) {
            if (metrics.getAllowedMRZSizes() == null) {
                continue;
            }
            Rect cropRect = (Rect) cropResult.buffer;
            if (union == null) {
                union = metrics.getMRZLocation$base_viz(cropRect);
                continue;
            }
            RectF locRect = metrics.getMRZLocation$base_viz(cropRect);
            union.union(locRect);
        }
        int detections;
        // With no expected area there is no detection run, so the count is 0 and the first loop is
        // skipped.
        if (union == null) {
            detections = 0;
        } else {
            detector.renderOverlay(cropResult, union);
            detections = detector.getRotation();
        }
        // The first metrics that yields a result is returned, so the list order sets priority.
        if (detections > 0) {
            for (PageMetrics metrics : (List<PageMetrics>) metricsList) {
                MrzResult detection = recognizeMrz(metrics, cropResult, pipeline, detections);
                if (detection != null) {
                    return new PageCaptureSpec(detections, detection, cornered);
                }
            }
        }
        detector.clear();
        // After clear, the count is read again and the same loop retried. A final failure returns
        // only that count, with no detection.
        int retry = detector.getRotation();
        if (retry > 0) {
            for (PageMetrics metrics : (List<PageMetrics>) metricsList) {
                MrzResult detection = recognizeMrz(metrics, cropResult, pipeline, retry);
                if (detection != null) {
                    return new PageCaptureSpec(retry, detection, cornered);
                }
            }
        }
        return new PageCaptureSpec(retry);
    }

    /**
     * Tries the crop as given and flipped, in an order chosen by preferFirstPass and frameState.
     * The flag records which one last read successfully and stays as it is when neither reads.
     */
    public final PageCaptureSpec chooseMrzPass(
            VizFrame vizFrame,
            CropResult cropResult,
            List metricsList
    ) {
        if (!this.preferFirstPass) {
            IndexedLayout state = this.frameState;
            // Only with the flag clear and neither frameState flag set is the crop as given tried
            // first.
            if (!state.firstFlag && !state.secondFlag) {
                PageCaptureSpec marked = findBestMrz(metricsList, cropResult, vizFrame, false);
                if (marked.detection != null) {
                    this.preferFirstPass = false;
                    return marked;
                }
                PageCaptureSpec alt = findBestMrz(metricsList, cropResult.flipped(), vizFrame, true);
                if (alt.detection != null) {
                    this.preferFirstPass = true;
                    return alt;
                }
                // When both fail, the unflipped attempt is returned so its box count is still
                // reported.
                return marked;
            }
        }
        // The flipped crop goes first when the last success was flipped or either frameState flag
        // is set.
        PageCaptureSpec normalized = findBestMrz(metricsList, cropResult.flipped(), vizFrame, true);
        if (normalized.detection != null) {
            this.preferFirstPass = true;
            return normalized;
        }
        PageCaptureSpec marked = findBestMrz(metricsList, cropResult, vizFrame, false);
        if (marked.detection != null) {
            this.preferFirstPass = false;
        }
        return marked;
    }

    /**
     * Runs the face and QR detector on a grey image. A failed, interrupted or cancelled task is
     * logged and yields an empty RectLayout, so callers always get a layout.
     */
    public final RectLayout detectFaceAndQr(
            GrayImage grid,
            Rect docQuadBounds,
            List mrzBlocks,
            boolean largeSearch
    ) {
        DetectorBundle detector = this.faceQrDetector;
        RectLayout layout;
        try {
            // lets the checked exceptions below be caught
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            return detector.detect(grid, docQuadBounds, mrzBlocks, largeSearch);
        } catch (ExecutionException e) {
            Log.w("FaceAndQRCodeDetector", "Task to detect face failed", e);
            layout = new RectLayout();
        } catch (InterruptedException e2) {
            Log.w("FaceAndQRCodeDetector", "Task to detect face failed", e2);
            // Restores the interrupt flag that catching InterruptedException clears, so code
            // further up can still see the interrupt.
            Thread.currentThread().interrupt();
            layout = new RectLayout();
        } catch (CancellationException e3) {
            Log.w("FaceAndQRCodeDetector", "Task to detect face failed", e3);
            layout = new RectLayout();
        }
        return layout;
    }

    /**
     * Turns one projection into edge candidates for one side. The sums are read as 40 rows of
     * cellSize values; values above 50 are strong edges, and otherwise the single largest value is
     * kept as a weak fallback.
     */
    public static DetectorBundle buildTextBlocks(int[] intensities, FontStyle style) {
        ArrayList<Edge> strongRows = new ArrayList<>();
        // Needs at least 40 values; with fewer, cellSize is 0 and i / cellSize throws
        // ArithmeticException.
        int cellSize = intensities.length / 40;
        int length = intensities.length;
        int ordinal = style.ordinal();
        // Only the first four FontStyle constants are accepted; any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            Orientation2 axis = Orientation2.VERTICAL;
        } else {
            Orientation2 axis = Orientation2.VERTICAL;
        }
        Edge weakMax = null;
        int weakThreshold = 0;

        for (int i = 0; i < length; i++) {
            // The row index becomes an offset of (row - 20) / 2, so rows 0..39 map to -10..9.5.
            int row = i / cellSize;
            int col = i % cellSize;
            int diff = intensities[i];

            if (diff > 50) {
                strongRows.add(new Edge(style, ((double) row - 20) / 2, col, diff, true));
                // weakThreshold tracks the overall maximum. Once a strong value is seen, no later
                // weak value can replace weakMax.
                if (diff > weakThreshold) {
                    weakThreshold = diff;
                }
            } else if (diff > weakThreshold) {
                weakMax = new Edge(style, ((double) row - 20) / 2, col, diff, false);
                weakThreshold = diff;
            }
        }

        // No strong edges: the side returns an empty list and the weak maximum, which is null when
        // every value is 0 or below.
        if (strongRows.isEmpty()) {
            return new DetectorBundle(style, EmptyDependencies.INSTANCE, weakMax, 15);
        }
        // Strong edges are filtered to those whose length reaches 80 percent of the strongest
        // value; a maximum of 200 keeps lengths of 160 and above.
        int cutoff = (int) (weakThreshold * 0.8);
        ArrayList<Edge> strongRows2 = new ArrayList<>();
        for (Edge edge : strongRows) {
            if (edge.length >= cutoff) {
                strongRows2.add(edge);
            }
        }
        ListSorter.sortWith(new SwitchComparator(12, new SortKeyComparator(4)), strongRows2);

        return new DetectorBundle(style, strongRows2, null, 15);
    }

    /**
     * Depth-first flood fill over the box adjacency map. Everything reachable from key is added to
     * group.
     */
    public static void collectConnected(
            Rect key,
            HashMap<Rect, List<Rect>> adjacency,
            HashSet<Rect> unvisited,
            HashSet<Rect> group
    ) {
        // Removing key marks it visited. A key already removed, or never a cluster node, ends the
        // call at once.
        List<Rect> neighbors = adjacency.remove(key);
        if (neighbors == null) {
            return;
        }

        group.add(key);

        // Each box is in its own neighbour list, and the recursive call on it returns at once
        // because its entry was already removed.
        while (!neighbors.isEmpty()) {
            Rect next = neighbors.remove(0);
            // A neighbour still in the unvisited set joins this group directly and is taken out,
            // so it can belong to one group only.
            if (unvisited.contains(next)) {
                group.add(next);
                unvisited.remove(next);
            } else {
                collectConnected(next, adjacency, unvisited, group);
            }
        }
    }

    /**
     * Tries to read the MRZ for one metrics. It filters detector boxes to character-sized ones in
     * the expected area, clusters them, traces lines of the allowed column counts, resamples each
     * character to 16x16 and runs a model over all of them. It returns null whenever a step finds
     * nothing.
     */
    public final MrzResult recognizeMrz(
            PageMetrics metrics,
            CropResult cropResult,
            VizFrame vizFrame,
            int type
    ) {
        MRZSize[] allowedSizes = metrics.getAllowedMRZSizes();
        if (allowedSizes != null) {
            // An allowed-size array that is present but empty throws rather than returning null.
            if (allowedSizes.length == 0) {
                throw new NoSuchElementException();
            }
            // smallest character count of any allowed MRZ layout
            MRZSize firstSize = allowedSizes[0];
            int firstColumns = firstSize.getColumns();
            int minArea = firstSize.getRows() * firstColumns;
            // Smallest character count of any allowed layout; sizes 2x44 and 3x30 give 88 and 90,
            // so 88. Fewer detector boxes than that cannot be a full MRZ.
            for (int i = 1; i < allowedSizes.length; i++) {
                MRZSize size = allowedSizes[i];
                int columns = size.getColumns();
                int area = size.getRows() * columns;
                if (minArea > area) {
                    minArea = area;
                }
            }

            if (type >= minArea) {
                Rect cropRect = (Rect) cropResult.buffer;
                RectF mrzBounds = metrics.getMRZLocation$base_viz(cropRect);
                if (mrzBounds != null) {
                    ScanSurface detector = vizFrame.mrzDetector;
                    // Detector boxes are in detector coordinates, which differ from the crop by
                    // the height difference. The expected area is shifted down here, and the
                    // result bounds are shifted back at the end.
                    int offsetY = detector.getHeight() - cropResult.height;
                    mrzBounds.offset(0f, offsetY);

                    ArrayList<Rect> matchingBlocks = new ArrayList<>();
                    ArrayList<Rect> allBlocks = new ArrayList<>();
                    SizeF minCharSize = metrics.getMinMRZCharacterSize$base_viz(cropRect);
                    SizeF maxCharSize = metrics.getMaxMRZCharacterSize$base_viz(cropRect);

                    if (minCharSize != null && maxCharSize != null) {
                        float minWidth = minCharSize.getWidth();
                        float maxWidth = maxCharSize.getWidth();
                        float minHeight = minCharSize.getHeight();
                        float maxHeight = maxCharSize.getHeight();
                        int[] rawRects = detector.getPixels();
                        // Boxes are read from index 1, so the first four values of the pixel array
                        // are skipped.
                        for (int i = 1; i <= type; i++) {
                            // each box is stored as left, right, top, bottom
                            int left = rawRects[i * 4];
                            int right = rawRects[i * 4 + 1];
                            int top = rawRects[i * 4 + 2];
                            int bottom = rawRects[i * 4 + 3];
                            int width = right - left;
                            int height = bottom - top;
                            Rect rect = new Rect(left, top, right, bottom);
                            allBlocks.add(rect);
                            // Every box joins allBlocks for the line walk below, but only boxes
                            // overlapping the MRZ area and within the character size limits start
                            // clusters.
                            if (mrzBounds.intersects(left, top, right, bottom) && (width >= minWidth && width <= maxWidth) && (height >= minHeight && height <= maxHeight)) {
                                matchingBlocks.add(rect);
                            }
                        }
                    }

                    Log.d("VIZrs", "MRZ boxes found: " + matchingBlocks.size());
                    ArrayList<List<Rect>> grouped = new ArrayList<>();
                    HashMap<Rect, List<Rect>> adjacency = new HashMap<>();
                    HashSet<Rect> singletons = new HashSet<>();
                    float neighborhood = 64.0f;

                    for (Rect candidate : matchingBlocks) {
                        List<Rect> neighbors = new ArrayList<>();
                        for (Rect option : matchingBlocks) {
                            // Vertical distance counts double, so two boxes 30 px apart
                            // horizontally and 20 px vertically are hypot(30, 40) = 50 apart and
                            // become neighbours within 64.
                            float distance = (float) Math.hypot(candidate.exactCenterX() - option.exactCenterX(), (candidate.exactCenterY() - option.exactCenterY()) * 2);
                            if (distance <= neighborhood) {
                                neighbors.add(option);
                            }
                        }
                        // A list of fewer than two holds only the box itself, so the box has no
                        // neighbour and starts no cluster.
                        if (neighbors.size() < 2) {
                            singletons.add(candidate);
                        } else {
                            adjacency.put(candidate, neighbors);
                        }
                    }

                    // Each pass takes any remaining key and removes its whole connected group, so
                    // the loop ends once every clustered box has been visited.
                    while (!adjacency.isEmpty()) {
                        Rect key = (Rect) CollectionUtils.firstKey(adjacency.keySet());
                        HashSet<Rect> cluster = new HashSet<>();
                        collectConnected(key, adjacency, singletons, cluster);
                        grouped.add(new ArrayList<>(cluster));
                    }

                    ListSorter.sortWith(new SwitchComparator(13, new SortKeyComparator(5)), grouped);

                    ArrayList<Integer> columnOptions = new ArrayList<>(allowedSizes.length);
                    for (MRZSize size : allowedSizes) {
                        columnOptions.add(Integer.valueOf(size.getColumns()));
                    }

                    ArrayList rows = new ArrayList<>();
                    for (int col : columnOptions) {
                        ArrayList<List<Rect>> candidatesForColumn = new ArrayList<>();
                        for (List<Rect> group : grouped) {
                            float minX = Float.MAX_VALUE;
                            float minY = Float.MAX_VALUE;
                            float maxX = 0.0f;
                            float maxY = 0.0f;
                            float maxHeight = 0.0f;
                            float maxWidth = 0.0f;
                            for (Rect rect : group) {
                                minX = Math.min(minX, rect.left);
                                minY = Math.min(minY, rect.top);
                                maxX = Math.max(maxX, rect.left);
                                maxY = Math.max(maxY, rect.top);
                                maxHeight = Math.max(rect.height(), maxHeight);
                                maxWidth = Math.max(rect.width(), maxWidth);
                            }

                            // Column spacing is estimated from the spread of left edges: lefts
                            // from 10 to 440 with 44 columns give 430 / 43 = 10 px.
                            float columnSpacing = (maxX - minX) / (col - 1.0f);
                            float startY = Float.MAX_VALUE;
                            float endY = 0.0f;
                            for (Rect rect : group) {
                                // The line's vertical centre comes only from boxes in the first
                                // two columns, so a slanted line is anchored at its start.
                                if (rect.left < 2 * columnSpacing + minX) {
                                    startY = Math.min(rect.top, startY);
                                    endY = Math.max(rect.bottom, endY);
                                }
                            }

                            float rowHeight = maxHeight / 2.0f;
                            float rowWidthHalf = maxWidth / 2.0f;
                            PointF anchor = new PointF(minX + rowWidthHalf, (startY + endY) / 2.0f);
                            ArrayList<Rect> aligned = new ArrayList<>();
                            boolean valid = true;

                            // walk along the line one character cell at a time
                            for (int idx = 0; idx < col; idx++) {
                                Rect cell = new Rect();
                                // Each cell is as large as the widest and tallest box in the
                                // cluster and centred on the anchor. Any detector box touching it,
                                // filtered or not, belongs to that character.
                                new RectF(anchor.x - rowWidthHalf, anchor.y - rowHeight, anchor.x + rowWidthHalf, anchor.y + rowHeight).roundOut(cell);
                                ArrayList<Rect> overlapping = new ArrayList<>();
                                for (Rect candidate : allBlocks) {
                                    if (cell.intersects(candidate.left, candidate.top, candidate.right, candidate.bottom)) {
                                        overlapping.add(candidate);
                                    }
                                }

                                Rect joined = null;
                                for (Rect rect : overlapping) {
                                    if (joined != null) {
                                        joined.union(rect);
                                    } else {
                                        joined = new Rect(rect);
                                    }
                                }

                                // A cell with no box breaks the line, so this cluster cannot match
                                // this column count.
                                if (joined == null) {
                                    valid = false;
                                    break;
                                }

                                // The next anchor is the union's centre moved one spacing to the
                                // right, so the walk follows the real characters rather than a
                                // fixed grid.
                                anchor = new PointF(joined.exactCenterX(), joined.exactCenterY());
                                anchor.offset(columnSpacing, 0f);
                                aligned.add(joined);
                            }

                            if (valid && aligned.size() == col) {
                                ListSorter.sortWith(new SwitchComparator(10, new SortKeyComparator(3)), aligned);
                                for (int idx = 0; idx < col - 1; idx++) {
                                    Rect right = aligned.get(idx + 1);
                                    Rect left = aligned.get(idx);
                                    // After sorting, neighbouring characters must not overlap; an
                                    // overlap means two cells took the same box.
                                    if (left.intersects(right.left, right.top, right.right, right.bottom)) {
                                        valid = false;
                                        break;
                                    }
                                }

                                if (valid) {
                                    candidatesForColumn.add(aligned);
                                }
                            }
                        }

                        Flattener.flattenInto(candidatesForColumn, rows);
                    }

                    ArrayList columnGroups = CollectionUtils.columnsOf(rows);
                    ListSorter.sortWith(new SwitchComparator(5, new SizeComparator(28)), columnGroups);

                    for (MRZSize sizeOption : allowedSizes) {
                        // An allowed size is used only when its row count equals the number of
                        // line groups found; the first such size is used.
                        if (sizeOption.getRows() == columnGroups.size()) {
                            Rect bounds = new Rect((int) mrzBounds.centerY(), (int) mrzBounds.centerX(), (int) mrzBounds.centerY(), (int) mrzBounds.centerX());
                            int groupCount = columnGroups.size();
                            for (int i = 0; i < groupCount; i++) {
                                for (Rect rect : (List<Rect>) columnGroups.get(i)) {
                                    bounds.union(rect);
                                }
                            }

                            // Moving the bounds back by offsetY returns them from detector to crop
                            // coordinates.
                            bounds.offset(0, -offsetY);
                            byte[] frameData = detector.getFrameBytes();
                            int frameWidth = detector.getWidth();
                            ModelSet modelSet = this.models;
                            MrzSource2 chosenModel = (DetectorBundle) modelSet.detector;
                            TfliteModel firstModel = (TfliteModel) modelSet.firstModel;
                            int rowCount = columnGroups.size();
                            // One feature slot per character (columns of the first line times the
                            // number of lines), each holding 37 floats.
                            int featureCount = ((List) columnGroups.get(0)).size() * rowCount;
                            float[][] features = new float[featureCount][];
                            for (int i = 0; i < featureCount; i++) {
                                features[i] = new float[37];
                            }

                            // Model choice: with preferFirstPass set, the second model is used if
                            // available, then the first. Otherwise the first model is used if
                            // available, and the detector bundle is the fallback.
                            if (modelSet.preferFirstPass) {
                                TfliteModel secondModel = (TfliteModel) modelSet.secondModel;
                                if (secondModel.available) {
                                    chosenModel = secondModel;
                                } else if (firstModel.available) {
                                    chosenModel = firstModel;
                                }
                            } else if (firstModel.available) {
                                chosenModel = firstModel;
                            }

                            int rowIndex = 0;
                            for (Object rowObject : columnGroups) {
                                int nextRowIndex = rowIndex + 1;
                                if (rowIndex < 0) {
                                    CollectionUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                List currentRow = (List) rowObject;
                                int colIndex = 0;
                                for (Object cellObject : currentRow) {
                                    int nextColIndex = colIndex + 1;
                                    if (colIndex < 0) {
                                        CollectionUtils2.throwIndexOverflow();
                                        throw null;
                                    }
                                    Rect rectCharacter = (Rect) cellObject;
                                    currentRow.size();
                                    // resample the character into a 16x16 grid
                                    float[] imageData = new float[256];
                                    // The longer side of the box fills 16 cells. A 20x30 box gives
                                    // scale 0.533 and is centred with offsetX 2.67 and offsetY 0.
                                    float scale = 16.0f / Math.max(rectCharacter.width(), rectCharacter.height());
                                    float offsetX = (16.0f - rectCharacter.width() * scale) / 2;
                                    float offsetY2 = (16.0f - rectCharacter.height() * scale) / 2;
                                    int charHeight = rectCharacter.height();
                                    for (int row = 0; row < charHeight; row++) {
                                        float yInImage = row * scale + offsetY2;
                                        int yInImageInt = (int) yInImage;
                                        float yInImageFrac = yInImage - yInImageInt;
                                        int charWidth = rectCharacter.width();
                                        for (int col = 0; col < charWidth; col++) {
                                            int rowOffset = (rectCharacter.top + row) * frameWidth;
                                            // Pixels are inverted, so dark ink near 0 becomes a
                                            // weight near 1.
                                            float normPixel = 1.0f - (float) ((double) 2 * 0 + (frameData[rectCharacter.left + col + rowOffset] & 0xFF)) / 255.0f;
                                            float xInImage = col * scale + offsetX;
                                            int xInImageInt = (int) xInImage;
                                            float xInImageFrac = xInImage - xInImageInt;
                                            // A source pixel covers scale cells. When that
                                            // footprint crosses a cell border, its weight is split
                                            // by overlap among up to four cells.
                                            boolean needsX = xInImageFrac + scale > 1.0f;
                                            boolean needsY = yInImageFrac + scale > 1.0f;
                                            if (!needsX && !needsY) {
                                                imageData[yInImageInt * 16 + xInImageInt] += normPixel;
                                            } else {
                                                // spread the pixel over the neighbouring cells it overlaps
                                                float dx = needsX ? (1.0f - xInImageFrac) / scale : 1.0f;
                                                float dxInv = 1.0f - dx;
                                                float dy = needsY ? (1.0f - yInImageFrac) / scale : 1.0f;
                                                float dyInv = 1.0f - dy;
                                                int rowStart = yInImageInt * 16;
                                                int index = rowStart + xInImageInt;
                                                imageData[index] = dx * dy * normPixel + imageData[index];
                                                // The right and lower neighbours are written only
                                                // below index 15, so weight never spills past the
                                                // 16x16 grid.
                                                if (xInImageInt < 15 && needsX) {
                                                    int rightIndex = xInImageInt + 1 + rowStart;
                                                    imageData[rightIndex] = dy * dxInv * normPixel + imageData[rightIndex];
                                                }
                                                if (yInImageInt < 15 && needsY) {
                                                    int nextRowStart = (yInImageInt + 1) * 16;
                                                    int belowIndex = nextRowStart + xInImageInt;
                                                    imageData[belowIndex] = dx * dyInv * normPixel + imageData[belowIndex];
                                                    if (xInImageInt < 15 && needsX) {
                                                        int belowRightIndex = xInImageInt + 1 + nextRowStart;
                                                        imageData[belowRightIndex] = dxInv * dyInv * normPixel + imageData[belowRightIndex];
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Dividing by the source pixels per cell ((1/0.533)^2 = 3.52
                                    // in the example) gives coverage, which is capped at 1.
                                    float cellArea = (float) Math.pow(1.0f / scale, 2.0f);
                                    float minVal = 1.0f;
                                    float maxVal = 0.0f;
                                    for (int ii = 0; ii < 256; ii++) {
                                        float minV = Float.min(1.0f, imageData[ii] / cellArea);
                                        imageData[ii] = minV;
                                        minVal = Float.min(minVal, minV);
                                        maxVal = Math.max(maxVal, minV);
                                    }
                                    // The grid is then stretched so its smallest value becomes 0
                                    // and its largest 1.
                                    float range = 1.0f / (maxVal - minVal);
                                    for (int ii = 0; ii < 256; ii++) {
                                        imageData[ii] = (imageData[ii] - minVal) * range;
                                    }
                                    // Each sample carries its line and column index so the model's
                                    // output text keeps reading order.
                                    chosenModel.bind(new CharSample(imageData, rowIndex, colIndex, metrics));
                                    colIndex = nextColIndex;
                                }
                                rowIndex = nextRowIndex;
                            }

                            ResourcePair prediction = chosenModel.getOptions();
                            Object[] probabilities = (Object[]) prediction.second;
                            int lowConfidenceCount = 0;
                            ArrayUtils.copyInto(0, 0, 14, probabilities, features);
                            CharSequence text = (CharSequence) prediction.first;
                            // The model's text is cut into lines of the first line's length and
                            // joined with the platform line separator.
                            ArrayList lines = TextLines.split(((List) columnGroups.get(0)).size(), text);
                            String lineSep = System.lineSeparator();
                            String joinedLines = CollectionUtils.joinToString(lines, lineSep, null, null, null, 62);
                            String modelVersion = chosenModel.getVersion();
                            // Per-character probability floors: minConfidence in debug mode with
                            // the second model, and 0.0 otherwise.
                            if (debugEnabled && modelVersion.equals("android_model_19_01_26")) {
                                for (int i = 0; i < featureCount; i++) {
                                    Number maxVal = ArrayUtils.maxOrNull(features[i]);
                                    if (maxVal != null && maxVal.floatValue() < minConfidence) {
                                        lowConfidenceCount++;
                                    }
                                }
                            } else {
                                for (int i = 0; i < featureCount; i++) {
                                    Number maxVal = ArrayUtils.maxOrNull(features[i]);
                                    if (maxVal != null && maxVal.floatValue() < 0.0f) {
                                        lowConfidenceCount++;
                                    }
                                }
                            }

                            return new MrzResult(joinedLines, bounds, columnGroups, offsetY, modelVersion, features, lowConfidenceCount);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Prepares a captured bitmap and layout for output. With no MRZ result, the bitmap is turned
     * by the layout's rowCount degrees, and the layout's rectangles and the given rect are turned
     * with it about the original centre.
     */
    public static NodeOwner createTransformedResult(
            List lines,
            Bitmap bitmap,
            MrzResult mrzResult,
            RectLayout quad,
            Rect rect,
            FrameData sharpObjects
    ) {
        int offsetX = quad.rowCount;
        // A successful MRZ read means no turn at all.
        int rotation = mrzResult != null ? 0 : offsetX;
        PointLocation center = new PointLocation(bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f, 3);
        Bitmap rotatedBitmap;
        if (rotation % 360 == 0) {
            rotatedBitmap = bitmap;
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotation);
            rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true
            );
            // The original bitmap is recycled once the turned copy exists, so callers must not use
            // it afterwards.
            bitmap.recycle();
        }
        Bitmap bitmap2 = rotatedBitmap;
        Rect frame2 = mrzResult != null ? (Rect) mrzResult.bounds : null;
        if (rotation != 0) {
            Rect rotl = quad.firstRect;
            Rect rotl2 = rotl != null ? RectMath.rotate(rotl, rotation, center) : null;
            // rotation equals rowCount here, so the rebuilt layout records a remaining turn of 0.
            int offsetX2 = offsetX - rotation;
            List transformed = quad.items;
            List list = quad.secondItems;
            Rect nodesRect = quad.secondRect;
            Rect rot2 = nodesRect != null ? RectMath.rotate(nodesRect, rotation, center) : null;
            quad = new RectLayout(rotl2, offsetX2, transformed, list, rot2, quad.label, quad.index);
        }
        Rect rotFrame = RectMath.rotate(rect, rotation, center);
        return new NodeOwner(lines, bitmap2, frame2, mrzResult, quad, rotFrame, sharpObjects);
    }

    /**
     * Frees everything the constructor created: pipeline detectors, RenderScript allocations, the
     * Vulkan context, the executor, the face/QR sessions and the worker. The object must not
     * process frames afterwards.
     */
    public final void release() {
        VizFrame frame = this.pipeline;
        frame.overlayRenderer.destroy();
        frame.linesDetector.destroy();
        frame.mrzDetector.destroy();
        frame.glareDetector.destroy();
        frame.sharpnessDetector.destroy();
        frame.perspectiveCorrector.destroy();
        frame.inputPreparer.destroy();
        NodeOwner rsPreparer = frame.rsPreparer;
        if (rsPreparer != null) {
            ((Allocation) rsPreparer.labelAllocation).destroy();
            ((Allocation) rsPreparer.statAllocation).destroy();
        }
        VulkanContext vulkanContext = frame.vulkanContext;
        if (vulkanContext != null) {
            vulkanContext.release();
        }
        // shutdown stops new submissions but does not wait for running tasks.
        executor.shutdown();
        DetectorBundle detector = this.faceQrDetector;
        ((ServiceSession) detector.faceSession).close();
        ((ServiceSession) detector.qrSession).close();
        ((ResourceHandle) detector.payload).close();
        Thread worker = this.workerThread;
        // The worker gets up to one second to finish. If it takes longer, release proceeds and
        // clears the reference anyway.
        if (worker != null && worker.isAlive()) {
            try {
                worker.join(1000L);
            } catch (InterruptedException exception) {
                Log.i("VIZrs", "Extract face and QR code interrupted", exception);
                Thread.currentThread().interrupt();
            }
        }
        this.workerThread = null;
    }

    /**
     * Snapshots thermal level, battery charge and power-save mode from system services for one
     * FrameData.
     */
    public final DeviceState buildDeviceState() {
        ThermalLevel thermal;
        Context context = this.appContext;
        Object object = context.getSystemService("power");
        PowerManager powerManager = (PowerManager) object;
        if (Build.VERSION.SDK_INT >= 29) {
            int status = powerManager.getCurrentThermalStatus();
            // Maps PowerManager thermal status: none and light give NORMAL, moderate gives
            // ELEVATED, severe gives HIGH, and critical, emergency and shutdown give CRITICAL. The
            // status call needs API level 29.
            thermal = status == 0 || status == 1 ? ThermalLevel.NORMAL : (status == 2 ? ThermalLevel.ELEVATED : (status == 3 ? ThermalLevel.HIGH : ((status == 4 || status == 5 || status == 6) ? ThermalLevel.CRITICAL : ThermalLevel.NORMAL)));
        } else {
            thermal = ThermalLevel.NORMAL;
        }
        Object service = context.getSystemService("batterymanager");
        // Property 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY, the remaining charge in percent.
        int battery = ((BatteryManager) service).getIntProperty(4);
        boolean enabled = powerManager.isPowerSaveMode();
        DeviceState state = new DeviceState(0);
        state.powerSaveMode = enabled;
        state.thermalLevel = thermal;
        state.batteryLevel = battery;
        return state;
    }

    // rethrows checked exceptions from the futures unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable passes through unwrapped. The
        // method never returns normally, and its return type lets callers write throw.
        throw (T) thrown;
    }
}
