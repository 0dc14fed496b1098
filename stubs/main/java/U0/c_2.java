// Stands in for a renamed Kotlin lambda class of several kinds: the (Result) -> Unit callbacks of the
// Flutter camera plugin (a takes the result), and kinds 5 and 6, the offset blocks of the NFC
// animation's phones (Density -> IntOffset of the captured packed offset, each half rounded).
package U0;

public class c_2 implements W9.c_2 {
    public final int kind;
    public final long offset;

    public c_2(int kind, long offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 5:
            case 6:
                return new f2.IntOffset(Math.round(Float.intBitsToFloat((int) (offset >> 32))),
                        Math.round(Float.intBitsToFloat((int) offset)));
            default:
                throw new IllegalStateException("no block of kind " + kind);
        }
    }
}
