package results;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.IdentityHashMap;
import java.util.Map;

import cameraconfig.PreviewDefaults;
import cameracore.UseCase;
import cameracore.UseCaseBuilder;
import providers.ProviderSource;

/**
 * The camera plugin's Preview calls. A preview given a surface provider shows the camera's frames
 * on a surface known to the Dart side by its texture id.
 */
public final class FlutterResult {
    /** The registrar: its instances. */
    public final ProviderSource provider;
    private final Map<UseCase, Surface> surfaces = new IdentityHashMap<>();
    private long nextTextureId;

    public FlutterResult(ProviderSource provider) {
        this.provider = provider;
    }

    public UseCase pigeonDefaultConstructor(Object resolutionSelector, Long targetRotation) {
        UseCaseBuilder builder = new UseCaseBuilder(2);
        if (targetRotation != null) {
            builder.options.insert(PreviewDefaults.KEY_FLAGS, targetRotation.intValue());
        }
        if (resolutionSelector != null) {
            builder.options.insert(PreviewDefaults.KEY_SELECTION, resolutionSelector);
        }
        return builder.build();
    }

    /** Gives the preview a new surface and returns its texture id. */
    public long setSurfaceProvider(UseCase preview) {
        Surface surface = new Surface(nextTextureId++);
        surfaces.put(preview, surface);
        preview.setSurfaceProvider(surface);
        return surface.textureId;
    }

    public void releaseSurfaceProvider(UseCase preview) {
        surfaces.remove(preview);
        preview.setSurfaceProvider(null);
    }

    /** The size of the frames that the preview shows; null while it shows none. */
    public Size getResolutionInfo(UseCase preview) {
        Surface surface = surfaces.get(preview);
        if (surface == null || surface.frame == null) {
            return null;
        }
        return new Size(surface.frame.getWidth(), surface.frame.getHeight());
    }

    public void setTargetRotation(UseCase preview, long rotation) {
        preview.setTargetRotation((int) rotation);
    }

    /** The surface shows the frames as they come, without cropping or rotating them. */
    public boolean surfaceProducerHandlesCropAndRotation(UseCase preview) {
        if (!surfaces.containsKey(preview)) {
            throw new IllegalStateException("surfaceProducerHandlesCropAndRotation() cannot be called if the surfaceProducer for the camera preview has not yet been set.");
        }
        return false;
    }

    /** A preview's surface: the last frame shown on it. */
    private static final class Surface implements UseCase.SurfaceProvider {
        final long textureId;
        Bitmap frame;

        Surface(long textureId) {
            this.textureId = textureId;
        }

        @Override
        public void show(Bitmap frame) {
            this.frame = frame;
        }
    }
}
