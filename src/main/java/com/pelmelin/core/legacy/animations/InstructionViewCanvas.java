/*
 * Sizes an instruction canvas from the available width and screen orientation, then forces that
 * exact size on itself. The computed width and height are first pushed to every child that
 * implements AnimatableObject, so those children know the canvas size before the layout measures
 * them in super.onMeasure.
 */
package com.pelmelin.core.legacy.animations;

import views.ChildViewIterator;

import math.FloatRounder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmelin.core.animations.AnimatableObject;

import java.util.Iterator;

public final class InstructionViewCanvas extends RelativeLayout {

    public InstructionViewCanvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Configuration orientation 1 is portrait; any other value, including undefined, takes the
        // landscape branch.
        int isPortrait = getContext().getResources().getConfiguration().orientation == 1 ? 1 : 0;

        int size = View.MeasureSpec.getSize(widthMeasureSpec);

        float f;

        if (isPortrait != 0) {
            // In portrait the canvas takes three quarters of the offered width.
            f = 0.75f;
        } else {
            Context context = getContext();
            context.getClass();
            // Wider screens (above 860dp) get a larger share of the width
            f = size <= (int) TypedValue.applyDimension(1, 860, context.getResources().getDisplayMetrics()) ? 0.275f : 0.4f;
        }

        int x = FloatRounder.roundToInt(size * f);
        // Height is width divided by 0.75, giving a 3:4 box; for example 1000px offered in
        // portrait gives x = 750 and x2 = 1000.
        int x2 = FloatRounder.roundToInt(x / 0.75f);

        // Children are told the size before super.onMeasure measures them.
        Iterator<?> it = new ChildViewIterator(0, this);
        while (it.hasNext()) {
            View next = (View) it.next();
            if (next instanceof AnimatableObject) {
                ((AnimatableObject) next).setInstructionCanvasSize(x, x2);
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's own spec is replaced by the computed
        // size.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(x, 1073741824),
                View.MeasureSpec.makeMeasureSpec(x2, 1073741824)
        );
    }
}
