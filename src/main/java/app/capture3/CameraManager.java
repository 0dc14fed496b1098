/*
 * Connects a camera preview view to the back camera and a frame analyzer. start records the
 * lifecycle owner and, when camera permission is granted, listens on a lazily created provider
 * future; CameraTask then hands the provider to onCameraProviderReady, which checks the selector
 * against the available cameras and calls bindUseCases. bindUseCases unbinds everything, builds a
 * preview and an analysis use case that share one resolution spec and a view port matched to the
 * screen orientation, and binds them to the stored lifecycle owner. The resulting camera control
 * is kept for the tap-to-focus listener installed in the constructor.
 */
package app.capture3;

import camera.capture.ObjectUtils;
import cameracore.ObservableHolder;

import cameraprovider.NodeOwner;
import kotlin.LazyKt;
import app.torrovia.Preconditions;
import app.torrovia.TraceSection;

import kotlin.Lazy;
import futures.CameraProviderFuture;
import cameraprovider.CameraControlInternal;
import cameraprovider.CameraProviderInfo;
import cameraview.CameraSource;
import cameraview.ImplementationMode;
import overlay.OverlayView;
import executors.ExecutorProvider;
import executors.SingleThreadExecutor;

import cameracore.CameraRuntime;
import cameracore.CameraSelector;
import cameracore.CaptureDeviceTechnologyCode;
import cameracore.ImageCaptureUseCase;
import cameracore.UseCase;
import cameracore.UseCaseBuilder;
import cameracore.UseCaseGroup;
import cameracore.ViewPortSettings;

import cameraconfig.CameraInteropConfig;
import cameraconfig.MutableOptions;
import cameraconfig.OptionsBundle;
import cameraconfig.PreviewDefaults;

import resolution.ResolutionSpec;
import resolution.ResolutionStrategy;
import resolution.SizeSelector;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/** Binds the camera preview and image analysis use cases to a lifecycle and handles tap-to-focus. */
public final class CameraManager {
    /**
     * Executor the analyzer runs on; start clears its stopped flag, and CameraTask kind 1 sets it
     * when no lifecycle owner is present.
     */
    public final SingleThreadExecutor lifecycleState;
    public final CameraSource previewView;
    public final OverlayView overlay;
    /**
     * Receives releaseEngine from CameraTask kind 1; preview errors go through the static
     * VizProcessor.logPreviewError instead.
     */
    public final VizProcessor errorReporter;

    public final Context context;

    public int statusCode;

    public final CameraSelector cameraSelector;

    public int retryCount;

    /**
     * Holds the CameraProviderFuture that start listens on and that CameraTask kind 0 reads the
     * provider from; it is created on the first getValue.
     */
    public final Lazy cameraProviderLazy;

    /**
     * Set only by onCameraProviderReady; bindUseCases logs an error and returns while it is null.
     */
    public CameraProviderInfo cameraProvider;

    /**
     * Yields the analyzer given to the image analysis use case in bindUseCases.
     */
    public final Lazy analysisLazy;

    /**
     * Main-looper handler used to post the delayed overlay task after a tap.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Owner to bind to; set by start, read by bindUseCases and by CameraTask kind 1.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * Control returned by the last successful bindToLifecycle; the tap listener focuses only when
     * it is non-null.
     */
    public CameraControlInternal camera;

    public boolean active;

    /**
     * Must be true for a tap to start focusing and draw the focus rectangle.
     */
    public boolean focusEnabled;

    /**
     * Once true, onCameraProviderReady returns immediately, so later provider deliveries do not
     * rebind.
     */
    public boolean bound;

    public CameraManager(
            SingleThreadExecutor lifecycleState,
            CameraSource previewView,
            OverlayView overlay,
            VizProcessor errorReporter) {
        this.lifecycleState = lifecycleState;
        this.previewView = previewView;
        this.overlay = overlay;
        this.errorReporter = errorReporter;

        // The application context is kept rather than the view's; it serves the permission check,
        // the listener executor and the density lookup for the focus rectangle.
        Context applicationContext = previewView.getContext().getApplicationContext();
        this.context = applicationContext;

        CameraSelector DEFAULT_BACK_CAMERA = CameraSelector.DEFAULT_BACK_CAMERA;
        this.cameraSelector = DEFAULT_BACK_CAMERA;
        // Neither lazy value is produced here: the analyzer is first read in bindUseCases and the
        // provider future in start.
        this.analysisLazy = LazyKt.lazy(new CameraLazyFactory(this, 0));

        previewView.setImplementationMode(ImplementationMode.PERFORMANCE);

        // Kind 0 makes the listener run its tap-to-focus branch against this manager.
        previewView.setOnTouchListener(new FocusTouchListener(0, this));

        cameraProviderLazy = LazyKt.lazy(new CameraLazyFactory(this, 1));
    }

    /**
     * Rebuilds and rebinds both use cases; needs cameraProvider set, and binds to the lifecycle
     * only when lifecycleOwner is also set, otherwise camera keeps its previous value.
     */
    public void bindUseCases() {
        if (cameraProvider == null) {
            VizProcessor.logPreviewError(
                    CameraError.CAMERA_PROVIDER_ERROR, "Camera provider has not been initialized yet.");
            return;
        }

        CameraSource view = this.previewView;
        // Display rotation is read once at bind time, so a rotation change needs another call
        // before the view port follows it.
        int rotation = view.getDisplay().getRotation();
        CameraProviderInfo provider = this.cameraProvider;

        if (provider != null) {
            NodeOwner nodeOwner = provider.owner;
            // Everything is unbound first so the new pair does not add to an earlier binding.
            nodeOwner.unbindAll();
        }


        Size targetSize;
        // Orientation 2 is landscape and uses 1920x1080 as is; in portrait the sides are swapped
        // to 1080x1920, giving the view port an aspect ratio of 1080:1920.
        if (view.getResources().getConfiguration().orientation == 2) {
            targetSize = TARGET_SIZE;
        } else {
            targetSize = new Size(TARGET_SIZE.getHeight(), TARGET_SIZE.getWidth());
        }

        // The resolution selector always gets the unswapped TARGET_SIZE; only the view port
        // follows orientation.
        ResolutionSpec resolutionSpec = new ResolutionSpec(
                ResolutionStrategy.DEFAULT,
                new SizeSelector(1, TARGET_SIZE),
                null,
                1);

        UseCaseBuilder previewBuilder = new UseCaseBuilder(2);
        MutableOptions previewMutableOptions = previewBuilder.options;
        previewMutableOptions.insert(PreviewDefaults.KEY_SELECTION, resolutionSpec);
        UseCase preview = previewBuilder.build();
        preview.setSurfaceProvider(view.getSurfaceProvider());

        Rational rational = new Rational(targetSize.getWidth(), targetSize.getHeight());
        ViewPortSettings viewPortBuilder = new ViewPortSettings();
        viewPortBuilder.scaleType = 3;
        viewPortBuilder.aspectRatio = rational;
        viewPortBuilder.rotation = rotation;
        viewPortBuilder.layoutDirection = 0;
        ViewPortSettings viewPort = viewPortBuilder;

        UseCaseBuilder imageAnalysisBuilder = new UseCaseBuilder(0);
        MutableOptions imageAnalysisMutableOptions = imageAnalysisBuilder.options;
        imageAnalysisMutableOptions.insert(CameraInteropConfig.KEY_TARGET, 0);
        imageAnalysisMutableOptions.insert(PreviewDefaults.KEY_SELECTION, resolutionSpec);
        imageAnalysisMutableOptions.insert(PreviewDefaults.KEY_FLAGS, 0);
        imageAnalysisMutableOptions.insert(CameraInteropConfig.KEY_MODE, 1);
        OptionsBundle optionsBundle = OptionsBundle.from(imageAnalysisMutableOptions);
        CameraInteropConfig imageAnalysisConfig = new CameraInteropConfig(optionsBundle);
        PreviewDefaults.applyDefaults(imageAnalysisConfig);
        ImageCaptureUseCase imageAnalysis = new ImageCaptureUseCase(imageAnalysisConfig);
        // The analyzer runs on lifecycleState, the same executor whose stopped flag start and
        // CameraTask kind 1 toggle.
        imageAnalysis.configure(
                /* executor= */ lifecycleState,
                /* analyzer= */ ((CaptureDeviceTechnologyCode) analysisLazy.getValue()));

        UseCaseGroup group = new UseCaseGroup();
        ArrayList useCases = group.useCases;
        useCases.add(preview);
        useCases.add(imageAnalysis);
        group.viewPort = (ViewPortSettings) viewPort;

        Preconditions.checkArgument("UseCase must not be empty.", !useCases.isEmpty());
        ArrayList effects = group.effects;

        // Any element in effects makes ObjectUtils.unexpectedElement produce an exception that is
        // thrown here, so binding goes on only with no effects.
        Iterator iterator = effects.iterator();
        if (iterator.hasNext()) {
            throw ObjectUtils.unexpectedElement(iterator);
        }

        ObservableHolder observableHolder = new ObservableHolder(
                group.viewPort,
                useCases,
                effects,
                13);

        try {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            CameraControlInternal cameraControlInternal = this.camera;

            if (lifecycleOwner != null) {
                CameraProviderInfo cameraProvider = this.cameraProvider;
                cameraControlInternal = cameraProvider != null
                        ? cameraProvider.bindToLifecycle(
                                lifecycleOwner, this.cameraSelector, observableHolder)
                        : null;
            }
            this.camera = cameraControlInternal;

        }
        catch (IllegalArgumentException e) {
            Log.e(TAG, "Caught error trying to bind use cases to lifecycle.", e);
        }
    }

    /**
     * Synchronized with onCameraProviderReady and with CameraTask kind 1 on this manager. The
     * stopped flag is cleared first, and the owner is stored even when permission is missing.
     */
    public synchronized void start(LifecycleOwner lifecycleOwner) {
        ((AtomicBoolean) this.lifecycleState.stopped).set(false);

        this.lifecycleOwner = lifecycleOwner;

        // 0 is PERMISSION_GRANTED; CameraTask kind 0 is registered as the listener and runs on the
        // executor from ExecutorProvider when the future completes.
        if (this.context.checkSelfPermission("android.permission.CAMERA") == 0) {
            ((CameraProviderFuture) this.cameraProviderLazy.getValue()).addListener(new CameraTask(this, 0), ExecutorProvider.getExecutor(this.context));
            return;
        }

        VizProcessor.logPreviewError(
                CameraError.NO_CAMERA_PERMISSION, "No camera permission was granted.");
    }

    /**
     * Called from CameraTask kind 0 with the resolved provider.
     */
    public synchronized void onCameraProviderReady(CameraProviderInfo cameraProvider) {
        if (this.bound) return;

        this.cameraProvider = cameraProvider;

        CameraSelector cameraSelector = this.cameraSelector;
        NodeOwner nodeOwner = cameraProvider.owner;
        // Checks whether the selector matches one of the available cameras
        TraceSection.beginSection("CX:hasCamera");
        boolean hasCamera = false;
        try {
            // An IllegalArgumentException from filter is taken to mean that no camera matches:
            // hasCamera stays false and nothing is bound.
            CameraRuntime runtime = (CameraRuntime) nodeOwner.runtime;
            cameraSelector.filter(runtime.repository.getCameras());
            hasCamera = true;
        } catch (IllegalArgumentException e) {
        } finally {
            // Closes the CX:hasCamera section on every path, including the caught exception.
            Trace.endSection();
        }

        if (hasCamera) {
            try {
                bindUseCases();
                // bound is set only when bindUseCases returns normally; any other exception is
                // logged and leaves bound false, so a later provider delivery tries again.
                this.bound = true;
            } catch (Exception e) {
                Log.e(TAG, "Use case binding failed", e);
            }
        }
    }

    public static final Size TARGET_SIZE = new Size(1920, 1080);

    private static final String TAG = "VIZCameraManagerImpl";
}
