package R7;

import android.graphics.drawable.Drawable;

import com.pelmelin.core.components.CompositeDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * CompositeDrawable's shared state: its layers, in drawing order. A copy holds the same layers in a
 * list of its own, so layers added to a mutated drawable don't reach the others.
 */
public final class DrawableState extends Drawable.ConstantState {
    public final List<Drawable> drawables;

    public DrawableState() {
        this.drawables = new ArrayList<>();
    }

    public DrawableState(DrawableState state) {
        this.drawables = new ArrayList<>(state.drawables);
    }

    @Override
    public Drawable newDrawable() {
        CompositeDrawable drawable = new CompositeDrawable();
        for (Drawable layer : drawables) {
            Drawable.ConstantState layerState = layer.getConstantState();
            drawable.addDrawable(layerState != null ? layerState.newDrawable() : layer);
        }
        return drawable;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
