/*
 * Element that creates and updates E0.G0_2 nodes from a scroll state, an orientation, an
 * interaction source and a reverse flag. d() builds a new node from these four values plus fixed
 * ones (v true, y null). e() pushes the current values onto an existing node through G0, with null
 * and true as the fixed arguments. Equality and hashing use the same four fields.
 */
package app.camera.overlay;

import F0.K0_2;

final class ScrollableElement extends K1.X_2 {
    public final K0_2 state;
    public final F0.l0 orientation;
    public final G0.i interactionSource;
    public final boolean reverseDirection;

    public ScrollableElement(ScrollState state, F0.l0 orientation,
                            G0.i interactionSource, boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final k1.k_2 d() {
        // The node's fields are set directly here; a node that is reused instead receives its
        // values through G0 in e().
        E0.G0_2 node = new E0.G0_2();
        node.s = this.state;
        node.t = this.orientation;
        node.v = true;
        node.w = this.interactionSource;
        node.x = this.reverseDirection;
        node.y = null;
        return node;
    }

    @Override
    public final void e(k1.k_2 node) {
        E0.G0_2 scrollableNode = (E0.G0_2) node;
        K0_2 state = this.state;
        F0.l0 orientation = this.orientation;
        boolean flag = this.reverseDirection;

        // The argument order for G0 differs from the field order: null, orientation, state,
        // interaction source, reverse flag, then true.
        scrollableNode.G0(null, orientation, state, this.interactionSource, flag, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class c = obj.getClass();
                // This requires the exact class rather than an instanceof match.
                if (ScrollableElement.class == c) {
                    ScrollableElement scrollableElement = (ScrollableElement) obj;
                    // state and interactionSource are compared with X9.j.a, while orientation is
                    // compared by identity and the flag by value.
                    if (X9.j.a(this.state, scrollableElement.state) && this.orientation == scrollableElement.orientation && X9.j
                            .a(this.interactionSource, scrollableElement.interactionSource) && this.reverseDirection == scrollableElement.reverseDirection) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stateHash = this.state.hashCode() * 31;
        // The constants true and false are mixed in the same way for every instance, so only
        // state, orientation, interactionSource (0 when null) and reverseDirection make two hashes
        // differ.
        int combined = text.a_2.f(text.a_2.f((this.orientation.hashCode() + stateHash) * 31, 31, true), 961, false);
        G0.i interactionSource = this.interactionSource;
        return text.a_2.f((combined + (interactionSource != null ? interactionSource.hashCode() : 0)) * 961, 31, this.reverseDirection);
    }
}
