// Stands in for the Kotlin stdlib's kotlin.coroutines.intrinsics.IntrinsicsKt (COROUTINE_SUSPENDED)
// under its renamed name intrinsics.CoroutineIntrinsics; it hands on to the stdlib.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
