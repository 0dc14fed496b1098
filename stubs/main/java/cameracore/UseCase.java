// Stand-in for CameraX's UseCase and Preview (renamed): while its camera runs, the preview hands
// the camera's image to the surface provider set on it. The target rotation is kept, not applied.
package cameracore;

import android.graphics.Bitmap;

import cameraconfig.OptionsBundle;

public class UseCase {
    /** Where a preview shows the camera's image (CameraX's Preview.SurfaceProvider). */
    public interface SurfaceProvider {
        void show(Bitmap frame);
    }

    public final OptionsBundle options;
    private SurfaceProvider surfaceProvider;
    private int targetRotation;

    UseCase(OptionsBundle options) {
        this.options = options;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public void setTargetRotation(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    /** The camera starts delivering the given image to this use case. */
    public void start(Bitmap frame) {
        if (surfaceProvider != null) {
            surfaceProvider.show(frame);
        }
    }

    /** The camera stops. */
    public void stop() {
    }
}
