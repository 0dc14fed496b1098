// Stands in for AndroidX core's renamed WindowInsetsAnimationCompat.Callback (K = onEnd, L = onPrepare,
// M = onProgress, N = onStart): extends the served class and hands each call on in the renamed types.
package F2;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class h0_2 extends WindowInsetsAnimationCompat.Callback {
    public h0_2(int dispatchMode) {
        super(dispatchMode);
    }

    public void K(p0_2 animation) {
    }

    public void L(p0_2 animation) {
    }

    public abstract K0_2 M(K0_2 insets, List runningAnimations);

    public A.s_2 N(p0_2 animation, A.s_2 bounds) {
        return bounds;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        K(new p0_2(animation));
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        L(new p0_2(animation));
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        List<p0_2> running = new ArrayList<>();
        for (WindowInsetsAnimationCompat animation : runningAnimations) {
            running.add(new p0_2(animation));
        }
        // M must hand back a ServedInsets, such as the one it was given, or this cast throws; the
        // library's callback passes on whatever insets its onProgress returns.
        return ((ServedInsets) M(new ServedInsets(insets), running)).insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return N(new p0_2(animation), new A.s_2(bounds)).bounds;
    }

    /** The renamed insets over the served ones: i/j hand on to getInsets/getInsetsIgnoringVisibility. */
    static final class ServedInsets extends K0_2 {
        final WindowInsetsCompat insets;

        ServedInsets(WindowInsetsCompat served) {
            this.insets = served;
            this.a = new Impl() {
                @Override
                public w2.b_2 i(int typeMask) {
                    androidx.core.graphics.Insets s = served.getInsets(typeMask);
                    return new w2.b_2(s.left, s.top, s.right, s.bottom);
                }

                @Override
                public w2.b_2 j(int typeMask) {
                    androidx.core.graphics.Insets s = served.getInsetsIgnoringVisibility(typeMask);
                    return new w2.b_2(s.left, s.top, s.right, s.bottom);
                }
            };
        }
    }
}
