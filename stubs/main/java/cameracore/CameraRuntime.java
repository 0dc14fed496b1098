// Stand-in for CameraX (renamed): the camera system. Its one camera is a back camera whose frames
// are an image file: set by setImageFile or the system property "camera.image" (a PNG or JPEG
// path, decoded with BitmapFactory). With no file named there is no camera.
package cameracore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraRuntime {
    private static String imageFile;

    public final Repository repository = new Repository();

    /** Names the image file that the camera delivers; null falls back to "camera.image". */
    public static void setImageFile(String path) {
        imageFile = path;
    }

    public Bitmap frameBitmap() {
        String path = imageFile != null ? imageFile : System.getProperty("camera.image");
        if (path == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IllegalStateException("Camera image can't be decoded: " + path);
        }
        return bitmap;
    }

    /** The cameras: one back camera when an image file is named. */
    public static final class Repository {
        public Set<Camera> getCameras() {
            String path = imageFile != null ? imageFile : System.getProperty("camera.image");
            Set<Camera> cameras = new LinkedHashSet<>();
            if (path != null) {
                cameras.add(new Camera(CameraSelector.LENS_FACING_BACK));
            }
            return Collections.unmodifiableSet(cameras);
        }
    }

    /** A camera device, known by the way its lens faces. */
    public static final class Camera {
        public final int lensFacing;

        Camera(int lensFacing) {
            this.lensFacing = lensFacing;
        }
    }
}
