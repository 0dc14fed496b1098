// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt under its renamed name; hands on to it.
package M9;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class h_2 {
    private h_2() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
