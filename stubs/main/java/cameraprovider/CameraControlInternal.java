// Stand-in for CameraX's Camera (renamed): a camera bound to a lifecycle with its use cases. It
// runs (the use cases get the camera's image) while the lifecycle is at least STARTED.
package cameraprovider;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import cameraconfig.FocusControl;
import cameraconfig.FocusResult;
import cameracore.UseCase;

public final class CameraControlInternal {
    private final NodeOwner repository;
    private final LifecycleOwner lifecycleOwner;
    private final List<UseCase> useCases;
    private final Bitmap frame;
    private final FocusControl control = new FocusControl();
    private boolean running;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            open();
        } else if (event == Lifecycle.Event.ON_STOP) {
            close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbind();
        }
    };

    CameraControlInternal(NodeOwner repository, LifecycleOwner lifecycleOwner, List<UseCase> useCases, Bitmap frame) {
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.useCases = useCases;
        // The image is read once at bind time and handed unchanged to the use cases on every
        // start, where a real camera streams new frames.
        this.frame = frame;
        lifecycleOwner.getLifecycle().addObserver(observer);
    }

    public FocusResult getFocusResult() {
        return control;
    }

    public FocusControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        // Every camera shares one CameraInfo, which never reports a flash unit, where CameraX
        // describes the actual device.
        return CameraInfo.IMAGE_CAMERA;
    }

    private synchronized void open() {
        if (!running) {
            running = true;
            for (UseCase useCase : useCases) {
                useCase.start(frame);
            }
        }
    }

    private synchronized void close() {
        if (running) {
            running = false;
            for (UseCase useCase : useCases) {
                useCase.stop();
            }
        }
    }

    boolean has(UseCase useCase) {
        return useCases.contains(useCase);
    }

    /** Takes the use cases off this camera; they stop. */
    synchronized void remove(List<UseCase> removed) {
        for (UseCase useCase : removed) {
            if (useCases.remove(useCase) && running) {
                useCase.stop();
            }
        }
    }

    void unbind() {
        close();
        lifecycleOwner.getLifecycle().removeObserver(observer);
        synchronized (repository) {
            repository.bound.remove(this);
        }
    }
}
