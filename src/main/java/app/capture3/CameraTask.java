/*
 * Runnable that does one of three jobs for a CameraManager, chosen by kind. Kind 0 reads the
 * provider future and passes the provider to onCameraProviderReady; kind 1, under the manager's
 * lock, releases the engine and marks the executor stopped when no lifecycle owner is set; any
 * other kind marks the overlay active and redraws it.
 */
package app.capture3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import overlay.OverlayView;
import futures.CameraProviderFuture;
import cameraprovider.CameraProviderInfo;

import kotlin.Unit;

public final class CameraTask implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 and 1 falls to the overlay branch, which
     * the tap listener posts as kind 2.
     */
    public final int kind;
    public final CameraManager owner;

    public CameraTask(CameraManager cameraManager, int i) {
        this.kind = i;
        this.owner = cameraManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraManager cameraManager = this.owner;
                try {
                    // An ExecutionException or an interrupt is reported as CONCURRENCY_ERROR with
                    // the exception message instead of propagating, and no binding happens.
                    Object obj = ((CameraProviderFuture) cameraManager.cameraProviderLazy.getValue()).get();
                    cameraManager.onCameraProviderReady((CameraProviderInfo) obj);
                    return;
                } catch (ExecutionException e) {
                    VizProcessor.logPreviewError(CameraError.CONCURRENCY_ERROR, e.getMessage());
                    return;
                } catch (InterruptedException e2) {
                    VizProcessor.logPreviewError(CameraError.CONCURRENCY_ERROR, e2.getMessage());
                    return;
                }
            case 1:
                CameraManager cameraManager2 = this.owner;
                // Locking the manager keeps this owner check and the stop in step with start,
                // which sets the owner under the same lock.
                synchronized (cameraManager2) {
                    if (cameraManager2.lifecycleOwner == null) {
                        cameraManager2.errorReporter.releaseEngine();
                        ((AtomicBoolean) cameraManager2.lifecycleState.stopped).set(true);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                OverlayView overlayView = this.owner.overlay;
                // Posted 700 ms after a tap; it sets active and then invalidates so the overlay
                // redraws.
                overlayView.active = true;
                overlayView.invalidate();
                return;
        }
    }
}
