/*
 * Sizes a ConstraintLayout from the width it is offered and ignores the offered height. It then
 * hands that size to its AnimatableObject children before the normal ConstraintLayout measure
 * runs. Portrait uses 75% of the width in a 3:4 box. Landscape uses a square at 40% of the width,
 * or 27.5% when the width is at most 860 dp.
 */
package com.pelmelin.core.animations;

import views.ChildViewIterator;

import math.FloatRounder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;

public final class InstructionViewCanvas extends ConstraintLayout {
    public InstructionViewCanvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        context.getClass();
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        boolean z;
        int iB;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, and any other value, including
        // undefined, takes the landscape branch.
        if (getContext().getResources().getConfiguration().orientation == 1) {
            z = true;
        } else {
            z = false;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        float f = 0.4f;
        if (z) {
            f = 0.75f;
        } else {
            Context context = getContext();
            context.getClass();
            // Unit 1 is dp, so 860 dp is converted to pixels here. At density 2 that is 1720 px,
            // so a 1600 px width picks 0.275 and gets a 440 px square.
            iB = (int) TypedValue.applyDimension(1, 860, context.getResources().getDisplayMetrics());
            if (size <= iB) {
                f = 0.275f;
            }
        }
        // Portrait example: width 1000 gives width 750, then height round(750 / 0.75) = 1000.
        // Landscape takes the same share of the width for both sides, giving a square.
        size2 = FloatRounder.roundToInt(size * f);
        if (z) {
            iB = FloatRounder.roundToInt(size2 / 0.75f);
        } else {
            iB = size2;
        }
        Iterator it = new ChildViewIterator(0, this);
        while (it.hasNext()) {
            View view = (View) it.next();
            // Children get the final size before super.onMeasure measures them.
            if (view instanceof AnimatableObject) {
                ((AnimatableObject) view).setInstructionCanvasSize(size2, iB);
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY, which forces the computed size whatever the parent
        // offered.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(size2, 1073741824), View.MeasureSpec.makeMeasureSpec(iB, 1073741824));
    }
}
