package camera;

import cameracore.ImageProxy;

/**
 * One camera frame as the capture engine takes it: its size, how far it is turned from upright,
 * and its three YUV 4:2:0 planes (Y, U, V).
 */
public final class Frame {
    /** The turn a frame needs to be upright, in quarter turns. */
    public enum Orientation {
        ROTATION_0(0),
        ROTATION_90(90),
        ROTATION_180(180),
        ROTATION_270(270);

        private final int degrees;

        Orientation(int degrees) {
            this.degrees = degrees;
        }

        /** The turn in degrees: 0, 90, 180 or 270. */
        public int rotation() {
            return degrees;
        }
    }

    public final int width;
    public final int height;
    public final Orientation orientation;
    public final ImageProxy.PlaneProxy[] planes;

    public Frame(int width, int height, Orientation orientation, ImageProxy.PlaneProxy[] planes) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.planes = planes;
    }
}
