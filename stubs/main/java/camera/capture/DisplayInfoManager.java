// Stands in for camera-pipe's renamed DisplayInfoManager (CameraX is not served): the default
// display's real size.
package camera.capture;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public final class DisplayInfoManager {
    private final Context context;

    public DisplayInfoManager(Context context) {
        this.context = context;
    }

    public Size getDisplaySize() {
        Display display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        Point size = new Point();
        display.getRealSize(size);
        return new Size(size.x, size.y);
    }
}
