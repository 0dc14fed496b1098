/*
 * Calls the camera plugin's handlers over Flutter message channels, each named by a fixed prefix
 * plus an operation, and reads the list each one answers. The send helper idles the main looper,
 * so the reply is set before it returns. CameraRuntime's image file decides whether a camera is
 * listed: none without a file, one once a PNG frame is set. The After method clears the file so
 * later tests start with no camera.
 */
package camerax.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cameracore.CameraRuntime;
import social.julia.notbot.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraXPluginTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and Flutter
     * engine carrying the handlers.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void noCamera() {
        CameraRuntime.setImageFile(null);
    }

    @Test
    public void cameraProviderAnswersWithTheCamerasOfTheStandIn() throws Exception {
        // The first element of the getInstance reply is the provider identifier, which is passed
        // back in later calls.
        Object provider = send("ProcessCameraProvider.getInstance", null).get(0);
        // With no image file the camera list is empty, wrapped in a one-element reply list.
        assertEquals(List.of(List.of()), send("ProcessCameraProvider.getAvailableCameraInfos", List.of(provider)));

        File image = folder.newFile("frame.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4x3 bitmap compressed to PNG gives the file a readable frame.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraRuntime.setImageFile(image.getPath());
        List<?> cameras = (List<?>) send("ProcessCameraProvider.getAvailableCameraInfos", List.of(provider)).get(0);
        assertEquals(1, cameras.size());
    }

    @Test
    public void previewWithoutSurfaceAnswersAnError() {
        // The constructor registers identifier 1 and answers a single null. Later calls address
        // the preview by that 1.
        assertEquals(Arrays.asList((Object) null), send("Preview.pigeon_defaultConstructor", Arrays.asList(1, null, 0)));
        List<?> error = send("Preview.surfaceProducerHandlesCropAndRotation", List.of(1));
        // Before a surface provider is set, the crop query answers an error whose first element is
        // the exception's class name.
        assertEquals("IllegalStateException", error.get(0));

        // Setting a null surface provider answers 0L. After that, the same query answers false
        // instead of an error.
        assertEquals(List.of(0L), send("Preview.setSurfaceProvider", Arrays.asList(1, null)));
        assertEquals(List.of(false), send("Preview.surfaceProducerHandlesCropAndRotation", List.of(1)));
    }

    private List<?> send(String operation, Object message) {
        AtomicReference<Object> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().send(
                "dev.flutter.pigeon.camera_android_camerax." + operation, message, reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        return (List<?>) reply.get();
    }
}
