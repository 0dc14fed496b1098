package app.animation3;

/**
 * The offset block of VIZAnimationInstructionKt's phones (kind 2: the phone of c, kind 3: the phone
 * of b): given the density, it gives the animated offset (x in the high 32 bits, y in the low) rounded
 * to whole pixels, packed the same way.
 */
public final class OffsetBlock implements W9.c_2 {
    public final int kind;
    public final long offset;

    public OffsetBlock(int kind, long offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object a(Object density) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
