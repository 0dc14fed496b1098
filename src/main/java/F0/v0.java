package F0;

import com.pelmelin.core.animations.uikit.utils.IsometricShadowLayer;

import geometry.Offset;

import java.util.Arrays;

/**
 * The paint of the seam between an isometric shadow layer's left and bottom sides (selector 1):
 * called with the seam's two edge points, it blends the left side's color at the first into the
 * bottom side's color at the second. Where either side is not a solid color, the seam takes the
 * left side's brush.
 */
public final class v0 implements functions.Function2 {
    public final r1.r_2 leftColor;
    public final r1.r_2 bottomColor;
    public final IsometricShadowLayer layer;
    public final int selector;

    public v0(r1.r_2 leftColor, r1.r_2 bottomColor, IsometricShadowLayer layer, int selector) {
        this.leftColor = leftColor;
        this.bottomColor = bottomColor;
        this.layer = layer;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object from, Object to) {
        if (leftColor == null || bottomColor == null) {
            return layer.getLeftBrush();
        }
        return new r1.LinearGradient(Arrays.asList(leftColor.a, bottomColor.a), ((Offset) from).packed,
                ((Offset) to).packed);
    }
}
