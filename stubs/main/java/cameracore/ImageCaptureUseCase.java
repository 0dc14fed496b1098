// Stand-in for CameraX's ImageAnalysis (renamed): while its camera runs, it hands the camera's
// image as a YUV_420_888 frame to the analyzer, on the analyzer's executor, one frame at a time:
// the next frame follows FRAME_INTERVAL_MS after the analyzer closes the last (keep only latest).
package cameracore;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cameraconfig.CameraInteropConfig;

public final class ImageCaptureUseCase extends UseCase {
    public static final long FRAME_INTERVAL_MS = 33;

    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "camera-frames");
        thread.setDaemon(true);
        return thread;
    });

    private Executor executor;
    private CaptureDeviceTechnologyCode analyzer;
    private volatile boolean running;
    private Bitmap frame;
    private byte[][] planes;
    private long frameCount;

    public ImageCaptureUseCase(CameraInteropConfig config) {
        super(config.options);
    }

    /** Sets the analyzer and the executor it runs on (CameraX's setAnalyzer). */
    public void configure(Executor executor, CaptureDeviceTechnologyCode analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public synchronized void start(Bitmap frame) {
        if (this.frame != frame) {
            this.frame = frame;
            this.planes = ImageProxy.toYuvPlanes(frame);
        }
        if (!running) {
            running = true;
            deliver();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    private synchronized void deliver() {
        if (!running || analyzer == null) {
            return;
        }
        CaptureDeviceTechnologyCode target = analyzer;
        ImageProxy image = new ImageProxy(frame, planes, ++frameCount * FRAME_INTERVAL_MS * 1_000_000L,
                () -> CLOCK.schedule(this::deliver, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS));
        executor.execute(() -> target.analyze(image));
    }
}
