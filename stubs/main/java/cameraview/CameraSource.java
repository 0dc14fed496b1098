// Stand-in for CameraX's PreviewView (renamed; androidx.camera.view.PreviewView extends it): shows
// the camera's image, which its surface provider receives, in an ImageView on the main thread.
package cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cameracore.MeteringPointFactory;
import cameracore.UseCase;

public class CameraSource extends FrameLayout {
    protected final ImageView image;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraSource(Context context) {
        this(context, null);
    }

    public CameraSource(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImplementationMode(ImplementationMode mode) {
        // Only stored: nothing here reads the mode, while PreviewView uses it to choose between a
        // SurfaceView and a TextureView.
        this.implementationMode = mode;
    }

    public UseCase.SurfaceProvider getSurfaceProvider() {
        return frame -> mainHandler.post(() -> image.setImageBitmap(frame));
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
