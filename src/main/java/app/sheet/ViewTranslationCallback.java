/*
 * Makes a view appear to stay in place and then glide to its new position during an inset
 * animation. L records the view's screen top before layout changes, and N measures the new top and
 * offsets the view by the difference. M scales that offset through b6.a_2.c as the animation runs,
 * and K resets it. N depends on L having run first, since it subtracts from startTop.
 */
package app.sheet;

import A.s_2;

import F2.K0_2;
import F2.h0_2;
import F2.p0_2;

import android.view.View;

import java.util.List;

public final class ViewTranslationCallback extends h0_2 {
    public final View view;
    public final int[] location = new int[2];

    public int startTop;
    public int translation;

    public ViewTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void K(p0_2 animation) {
        view.setTranslationY(0f);
    }

    @Override
    public final void L(p0_2 animation) {
        view.getLocationOnScreen(location);
        startTop = location[1];
    }

    @Override
    public final K0_2 M(K0_2 insets, List runningAnimations) {
        // Only the first running animation whose a.d() has bit 3 (value 8) set drives the offset;
        // the rest are ignored.
        for (p0_2 animation : (List<p0_2>) runningAnimations) {
            if ((animation.a.d() & 8) != 0) {
                float offset = b6.a_2.c(translation, animation.a.c(), 0);
                view.setTranslationY(offset);
                break;
            }
        }
        return insets;
    }

    @Override
    public final s_2 N(p0_2 animation, s_2 bounds) {
        view.getLocationOnScreen(location);
        int endTop = location[1];
        // With startTop 1200 and endTop 900, translation is 300, pushing the view back down to
        // where it was before the layout change.
        translation = startTop - endTop;
        view.setTranslationY(translation);
        return bounds;
    }
}
