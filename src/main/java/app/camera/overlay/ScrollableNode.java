/*
 * Layout and semantics node for a scrolling container. e() measures the child with the scroll axis
 * unbounded and sizes itself to the smaller of the constraint and the child on each axis. It
 * writes the overflow into ScrollState.maxScroll, limits the offset to it, and records the
 * viewport and content lengths. The layout it returns places the child through a ScrollLayoutBlock
 * in mode 0, which shifts the child by the current offset. f0 marks the node as scrollable and
 * publishes an axis range whose value and maximum are read from the state when asked.
 */
package app.camera.overlay;

import kotlin.Unit;

public final class ScrollableNode extends k1.k_2 implements K1.v_2, K1.u0_2 {
    public ScrollState state;
    public boolean vertical;

    @Override
    public final I1.F_2 e(K1.N_2 measureScope, I1.D_2 measurable, long constraints) {
        // When the constraint maximum on the scroll axis is Integer.MAX_VALUE, H0.a_2.c is called
        // with a message that describes the cause.
        boolean isVertical = this.vertical;
        F0.l0 verticalOrientation = F0.l0.Vertical;
        if ((isVertical ? verticalOrientation : F0.l0.Horizontal) == verticalOrientation) {
            if (f2.a_2.g(constraints) == Integer.MAX_VALUE) {
                H0.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else {
            if (f2.a_2.h(constraints) == Integer.MAX_VALUE) {
                H0.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        }
        // The child gets Integer.MAX_VALUE on the scroll axis and the constraint's maximum on the
        // cross axis, so it may grow past the viewport in the scroll direction only.
        int maxHeight = this.vertical ? Integer.MAX_VALUE : f2.a_2.g(constraints);
        int maxWidth = this.vertical ? f2.a_2.h(constraints) : Integer.MAX_VALUE;
        I1.M_2 placeable = measurable.t(f2.a_2.a(0, maxWidth, 0, maxHeight, 5, constraints));
        int placeableWidth = placeable.a;
        int constraintWidth = f2.a_2.h(constraints);
        // Each side is the smaller of the constraint and the child. For example, a constraint
        // height of 800 and a child height of 1200 give height 800 and verticalRange 400.
        int width = constraintWidth < placeableWidth ? constraintWidth : placeableWidth;
        int placeableHeight = placeable.b;
        int constraintHeight = f2.a_2.g(constraints);
        int height = constraintHeight < placeableHeight ? constraintHeight : placeableHeight;
        // Both overflow ranges are computed and then the one for the scroll axis is kept; it is 0
        // when the child fits.
        int verticalRange = placeable.b - height;
        int scrollRange = placeable.a - width;
        if (this.vertical) {
            scrollRange = verticalRange;
        }
        ScrollState scrollState = this.state;
        U0.d0_2 maxScroll = scrollState.maxScroll;
        U0.d0_2 scrollOffset = scrollState.scrollOffset;
        // maxScroll is written before the offset is limited, so the derived scroll checks see the
        // new range.
        maxScroll.i(scrollRange);
        // Clamp the offset inside a snapshot scope without recording the read.
        i1.f_2 snapshot = i1.p_2.e();
        W9.c_2 readObserver = snapshot != null ? snapshot.e() : null;
        i1.f_2 previousSnapshot = i1.p_2.h(snapshot);
        try {
            if (scrollOffset.g() > scrollRange) {
                scrollOffset.i(scrollRange);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            i1.p_2.k(snapshot, previousSnapshot, readObserver);
        }
        // startOffset gets the viewport length and endOffset the child's full length on the scroll
        // axis.
        scrollState.startOffset.i(this.vertical ? height : width);
        scrollState.endOffset.i(this.vertical ? placeable.b : placeable.a);
        // scrollRange becomes the placement bound, so placement also caps the offset even if state
        // changes before placing.
        ScrollLayoutBlock block = new ScrollLayoutBlock(scrollRange, 0, this, placeable);
        K1.N_2 scope = measureScope;
        return scope.o0(width, height, I9.w_2.a, block);
    }

    @Override
    public final void f0(R1.v_2 semanticsPropertyReceiver) {
        da.d_2[] properties = R1.t_2.a;
        da.d_2 property = properties[6];
        semanticsPropertyReceiver.d(R1.r_2.n, Boolean.TRUE);
        // Both providers read the state when called, so the published range follows later
        // scrolling without being rebuilt.
        R1.h_2 scrollAxisRange = new R1.h_2(new ScrollOffsetProvider(this, 0), new ScrollOffsetProvider(this, 1));
        // A vertical node sets the range on R1.r_2.w, and a horizontal node on R1.r_2.v.
        if (this.vertical) {
            da.d_2 verticalProperty = properties[13];
            semanticsPropertyReceiver.d(R1.r_2.w, scrollAxisRange);
        } else {
            da.d_2 horizontalProperty = properties[12];
            semanticsPropertyReceiver.d(R1.r_2.v, scrollAxisRange);
        }
    }
}
