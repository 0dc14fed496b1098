// Stands in for CameraX's renamed DynamicRange (not on Maven Central): d is SDR (8-bit).
package K;

public final class F_2 {
    public static final F_2 d = new F_2(1, 8);

    public final int encoding;
    public final int bitDepth;

    public F_2(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
