// Stand-in for CameraX's ProcessCameraProvider (renamed): binds use cases to the camera that a
// selector picks, for as long as a lifecycle lives.
package cameraprovider;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import cameracore.CameraRuntime;
import cameracore.CameraSelector;
import cameracore.ObservableHolder;
import cameracore.UseCase;
import futures.CameraProviderFuture;

public final class CameraProviderInfo {
    private static CameraProviderInfo instance;

    public final NodeOwner owner = new NodeOwner(new CameraRuntime());

    private CameraProviderInfo() {
    }

    /** The process's provider, ready at once. */
    public static synchronized CameraProviderFuture getInstance(Context context) {
        if (instance == null) {
            instance = new CameraProviderInfo();
        }
        return new CameraProviderFuture(instance);
    }

    /** Throws IllegalArgumentException when the selector finds no camera. */
    public CameraControlInternal bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, ObservableHolder group) {
        selector.filter(owner.runtime.repository.getCameras());
        CameraControlInternal camera = new CameraControlInternal(
                owner, lifecycleOwner, group.useCases, owner.runtime.frameBitmap());
        synchronized (owner) {
            owner.bound.add(camera);
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        synchronized (owner) {
            for (CameraControlInternal camera : owner.bound) {
                if (camera.has(useCase)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Takes the use cases off the cameras they are bound to. */
    public void unbind(List<UseCase> useCases) {
        synchronized (owner) {
            for (CameraControlInternal camera : owner.bound) {
                camera.remove(useCases);
            }
        }
    }
}
