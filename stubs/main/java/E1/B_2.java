// Stands in for a renamed Compose lambda class: kind 22 is the DisposableEffect of a vector
// painter's subcomposition, whose disposal result disposes that composition; kind 23 the colour
// converter's conversion from an animation vector back to a Color in the given colour space (the
// target). Nothing animates here, so kind 23 is never called on a value.
package E1;

public final class B_2 implements W9.c_2 {
    public final int kind;
    public final Object target;

    public B_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object scope) {
        switch (kind) {
            case 22:
                return (Runnable) ((U0.m_2) target)::c;
            case 23:
                return null;
            default:
                throw new IllegalStateException("no block of kind " + kind);
        }
    }
}
