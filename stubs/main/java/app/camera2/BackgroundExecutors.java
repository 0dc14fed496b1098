// Stands in for CameraX camera-pipe's renamed 3A state snapshot (not served): the requested modes,
// regions and locks, each null when not requested.
package app.camera2;

import java.util.List;

import camera.control.AeMode;
import camera.control.AfMode;
import camera.control.AwbMode;
import camera.control.FlashMode;

/**
 * Holds ten 3A request settings exactly as the constructor receives them, with no checks, so any
 * may be null.
 */
public final class BackgroundExecutors {
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    public BackgroundExecutors(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions,
            List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }
}
