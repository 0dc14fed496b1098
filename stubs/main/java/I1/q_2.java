// Stands in for a Compose UI layout internal: onGloballyPositioned (k). Nothing is laid out, so the
// callback is never called and the receiver is kept.
package I1;

public final class q_2 {
    private q_2() {
    }

    public static k1.l_2 k(k1.l_2 modifier, W9.c_2 onGloballyPositioned) {
        return modifier;
    }
}
