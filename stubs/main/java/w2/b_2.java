// Stands in for AndroidX core's renamed Insets: called members only.
package w2;

/**
 * Unlike AndroidX's Insets, built through of() with a private constructor, this stub's constructor
 * is public.
 */
public final class b_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public b_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Insets.max: the larger of each side. */
    public static b_2 b(b_2 a, b_2 c) {
        return new b_2(Math.max(a.left, c.left), Math.max(a.top, c.top), Math.max(a.right, c.right), Math.max(a.bottom, c.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
