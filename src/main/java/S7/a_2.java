package S7;

import U0.X_2;

/**
 * The animation viewport's play check: whether the plays it was given are used up (the finished
 * plays in count reach the iterations; Integer.MAX_VALUE, an endless animation, never does).
 */
public final class a_2 implements W9.a_2 {
    public final int iterations;
    public final X_2 count;

    public a_2(int iterations, X_2 count) {
        this.iterations = iterations;
        this.count = count;
    }

    @Override
    public final Object b() {
        return (Integer) count.getValue() >= iterations;
    }
}
