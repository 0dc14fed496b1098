// Stands in for a Compose UI graphics internal: BlendModeColorFilter (blend mode, colour); inert.
package r1;

public final class k_2 {
    public final int blendMode;
    public final long color;

    public k_2(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
