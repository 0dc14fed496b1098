// Stand-in for CameraX's camera control (renamed): an image camera has nothing to focus, so a
// focus or torch request is only kept.
package cameraconfig;

import cameracore.FocusAction;

public final class FocusControl implements FocusResult {
    public volatile FocusAction lastFocusAction;
    public volatile boolean torchOn;

    public void startFocusAndMetering(FocusAction action) {
        lastFocusAction = action;
    }

    public void enableTorch(boolean on) {
        torchOn = on;
    }
}
