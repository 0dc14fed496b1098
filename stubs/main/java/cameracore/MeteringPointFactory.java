// Stand-in for CameraX's MeteringPointFactory (renamed): view coordinates to metering points.
package cameracore;

public final class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y, float size) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f, size);
    }
}
