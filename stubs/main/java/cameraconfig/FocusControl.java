// Stand-in for CameraX's camera control (renamed): an image camera has nothing to focus, so a
// focus request is only kept.
package cameraconfig;

import cameracore.FocusAction;

public final class FocusControl implements FocusResult {
    public volatile FocusAction lastFocusAction;

    public void startFocusAndMetering(FocusAction action) {
        lastFocusAction = action;
    }
}
