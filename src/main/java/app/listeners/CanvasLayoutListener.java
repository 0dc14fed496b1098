package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import app.carousel.InstructionCarouselItem;

import com.pelmelin.core.animations.AnimatableObject;

/**
 * Watches a carousel page's animation canvas (mode 1): when the canvas gets a new size, its
 * animatable objects are given that size, as the instruction canvas does while it measures.
 */
public final class CanvasLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final InstructionCarouselItem item;

    public CanvasLayoutListener(int mode, InstructionCarouselItem item) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        if (width == oldRight - oldLeft && height == oldBottom - oldTop) {
            return;
        }
        FrameLayout canvas = (FrameLayout) this.item.views.canvas;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            View child = canvas.getChildAt(i);
            if (child instanceof AnimatableObject) {
                ((AnimatableObject) child).setInstructionCanvasSize(width, height);
                child.requestLayout();
            }
        }
    }
}
