package bridge;

import java.util.List;
import java.util.Set;

import cameracore.CameraRuntime;
import cameracore.CameraSelector;
import cameracore.ObservableHolder;
import cameracore.UseCase;
import cameraprovider.CameraControlInternal;
import cameraprovider.CameraProviderInfo;
import futures.CameraProviderFuture;
import providers.ProviderSource;

/** The camera plugin's ProcessCameraProvider calls, run on CameraX's provider. */
public final class ApiHandler {
    /** The registrar: its context, lifecycle owner and instances. */
    public final ProviderSource handler;

    public ApiHandler(ProviderSource handler) {
        this.handler = handler;
    }

    public CameraProviderFuture getInstance() {
        return CameraProviderInfo.getInstance(handler.context);
    }

    public Set<CameraRuntime.Camera> getAvailableCameraInfos(CameraProviderInfo provider) {
        return provider.owner.runtime.repository.getCameras();
    }

    /** Binds the use cases to the selected camera for as long as the activity's lifecycle lives. */
    public CameraControlInternal bindToLifecycle(CameraProviderInfo provider, CameraSelector selector, List<UseCase> useCases) {
        if (handler.lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner must be set to get ProcessCameraProvider instance.");
        }
        return provider.bindToLifecycle(handler.lifecycleOwner, selector, new ObservableHolder(null, useCases, List.of(), 0));
    }

    public boolean isBound(CameraProviderInfo provider, UseCase useCase) {
        return provider.isBound(useCase);
    }

    public void unbind(CameraProviderInfo provider, List<UseCase> useCases) {
        provider.unbind(useCases);
    }

    public void unbindAll(CameraProviderInfo provider) {
        provider.owner.unbindAll();
    }
}
