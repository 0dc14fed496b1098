package A4;

import com.pelmelin.core.animations.uikit.utils.IsometricShadowLayer;

import java.util.Comparator;

/**
 * The order in which withIsometricShadow draws its shadow layers (selector 6): deepest first, so a
 * shallower layer is drawn over a deeper one.
 */
public final class o_2 implements Comparator<Object> {
    public final int selector;

    public o_2(int selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(((IsometricShadowLayer) second).getDepth(), ((IsometricShadowLayer) first).getDepth());
    }
}
