// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt under its renamed name; hands on to it.
package intrinsics;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
