// Stand-in for CameraX's PreviewView (CameraX is not served): the camera view stand-in
// cameraview.CameraSource with its scale type.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cameraview.CameraSource;

public class PreviewView extends CameraSource {
    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }

    private ScaleType scaleType = ScaleType.FILL_CENTER;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        switch (scaleType) {
            case FIT_START: image.setScaleType(ImageView.ScaleType.FIT_START); break;
            case FIT_CENTER: image.setScaleType(ImageView.ScaleType.FIT_CENTER); break;
            case FIT_END: image.setScaleType(ImageView.ScaleType.FIT_END); break;
            // FILL_START and FILL_END centre-crop here too, unlike CameraX, which aligns them to
            // start or end.
            default: image.setScaleType(ImageView.ScaleType.CENTER_CROP); break;
        }
    }
}
