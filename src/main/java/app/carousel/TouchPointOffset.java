/*
 * TouchPointLocation whose x and y offset percentages come from fixed tables keyed by
 * DeviceNFCLocation, with variant 0 choosing one pair of tables and any other variant the second
 * pair. Nothing changes after construction, so each getter returns the same value for an instance
 * every time. A null location makes either switch throw NullPointerException.
 */
package app.carousel;

import com.pelmelin.core.animations.TouchPointLocation;
import com.pelmelin.core.results.DeviceNFCLocation;

public final class TouchPointOffset implements TouchPointLocation {

    public final int variant;

    public final DeviceNFCLocation location;

    public TouchPointOffset(DeviceNFCLocation deviceNFCLocation, int variant) {
        this.variant = variant;
        this.location = deviceNFCLocation;
    }

    @Override
    public final float getOffsetXPercentage() {
        switch (this.variant) {
            case 0:
                switch (this.location) {
                    case BACK_TOP_LEFT:
                    case BACK_ABOVE_MIDDLE_LEFT:
                    case BACK_MIDDLE_LEFT:
                    case BACK_BOTTOM_LEFT:
                        return 0.2f;
                    case BACK_TOP_RIGHT:
                    case BACK_ABOVE_MIDDLE_RIGHT:
                    case BACK_MIDDLE_RIGHT:
                    case BACK_BOTTOM_RIGHT:
                    case FRONT_TOP_LEFT:
                        return -0.2f;
                    default:
                        return 0.0f;
                }
            default:
                switch (this.location) {
                    case BACK_TOP_LEFT:
                        return 0.325f;
                    case BACK_TOP_MIDDLE:
                        return 0.375f;
                    case BACK_TOP_RIGHT:
                    case FRONT_TOP_LEFT:
                        return 0.425f;
                    case BACK_ABOVE_MIDDLE_LEFT:
                        return 0.2f;
                    case BACK_ABOVE_MIDDLE:
                        return 0.25f;
                    case BACK_ABOVE_MIDDLE_RIGHT:
                        return 0.3f;
                    case BACK_MIDDLE_LEFT:
                        return -0.05f;
                    case BACK_MIDDLE_RIGHT:
                        return 0.05f;
                    case BACK_BOTTOM_LEFT:
                    case BACK_BOTTOM_MIDDLE:
                    case BACK_BOTTOM_RIGHT:
                        return -0.2f;
                    default:
                        return 0.0f;
                }
        }
    }

    @Override
    public final float getOffsetYPercentage() {
        switch (this.variant) {
            case 0:
                switch (this.location) {
                    case BACK_TOP_LEFT:
                    case BACK_TOP_RIGHT:
                    case FRONT_TOP_LEFT:
                    case BACK_TOP_MIDDLE:
                        return -0.43f;
                    case BACK_ABOVE_MIDDLE_LEFT:
                    case BACK_ABOVE_MIDDLE_RIGHT:
                    case BACK_ABOVE_MIDDLE:
                        return -0.325f;
                    case BACK_BOTTOM_LEFT:
                    case BACK_BOTTOM_RIGHT:
                    case BACK_BOTTOM_MIDDLE:
                        return 0.3f;
                    default:
                        return 0.0f;
                }
            default:
                switch (this.location) {
                    case BACK_TOP_LEFT:
                    case BACK_ABOVE_MIDDLE_LEFT:
                    case BACK_MIDDLE_LEFT:
                    case BACK_BOTTOM_LEFT:
                        return 0.25f;
                    case BACK_TOP_RIGHT:
                    case FRONT_TOP_LEFT:
                    case BACK_ABOVE_MIDDLE_RIGHT:
                    case BACK_MIDDLE_RIGHT:
                    case BACK_BOTTOM_RIGHT:
                        return -0.3f;
                    default:
                        return -0.075f;
                }
        }
    }
}
