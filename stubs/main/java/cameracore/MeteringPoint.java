// Stand-in for CameraX's MeteringPoint (renamed): a point of the image, normalised to 0..1.
package cameracore;

public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
