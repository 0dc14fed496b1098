/*
 * Scroll state made of observable int holders: the offset, the viewport length (startOffset), the
 * content length (endOffset) and the maximum scroll. Two derived states say whether the offset can
 * still grow or shrink. ScrollableNode.e writes maxScroll, startOffset and endOffset and limits
 * scrollOffset. The K0_2 methods a, b and e are delegated to an F.a_2 built in the constructor
 * whose first field refers back to this state. c() and d() read the backward and forward derived
 * states.
 */
package app.camera.overlay;

import E0.s0_2;
import E0.w0_2;

import F0.K0_2;
import F0.Q0_2;

import kotlin.Unit;

public final class ScrollState implements K0_2 {
    public static final h1.Saver Saver;

    static {
        h1.Saver saver = new h1.Saver(new lambdas.TwoArgLambdas(1), new camera.capture.DispatchLambda(14));
        Saver = saver;
    }


    public final U0.d0_2 scrollOffset;
    public final U0.d0_2 startOffset;
    public final U0.d0_2 endOffset;
    public float scrollFraction;
    public final G0.i dragState;
    public final U0.d0_2 maxScroll;
    public final F.a_2 scrollableState;
    public final U0.w_2 canScrollForwardState;
    public final U0.w_2 canScrollBackwardState;

    public ScrollState(int initial) {
        this.scrollOffset = new U0.d0_2(initial);
        this.startOffset = new U0.d0_2(0);
        this.endOffset = new U0.d0_2(0);
        this.dragState = new G0.i();
        // maxScroll starts at Integer.MAX_VALUE, so forward scrolling reports true for any smaller
        // offset until a measure pass sets the real range.
        this.maxScroll = new U0.d0_2(Integer.MAX_VALUE);
        F.a_2 scrollable = new F.a_2();
        scrollable.a = new A.y1_2(10, this);
        scrollable.b = new F0.o_2(scrollable);
        scrollable.c = new w0_2();
        scrollable.d = U0.q_2.s(false);
        scrollable.e = U0.q_2.s(false);
        scrollable.f = U0.q_2.s(false);
        this.scrollableState = scrollable;
        // The derived values come from ScrollStateCheck mode 0 (offset below maxScroll, read by
        // d()) and mode 1 (offset above 0, read by c()).
        this.canScrollForwardState = U0.q_2.l(new ScrollStateCheck(this, 0));
        this.canScrollBackwardState = U0.q_2.l(new ScrollStateCheck(this, 1));
    }


    @Override
    public final Object a(s0_2 scrollPriority, Q0_2 block, N9.c_2 continuation) {
        Object obj = this.scrollableState.a(scrollPriority, block, continuation);
        // The suspension marker is passed on unchanged; otherwise the call returns Unit, whatever
        // value the delegate completed with.
        return obj == M9.h_2.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public final boolean b() {
        return this.scrollableState.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final float e(float f) {
        return this.scrollableState.e(f);
    }
}
