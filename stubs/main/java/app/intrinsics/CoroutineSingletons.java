// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt's COROUTINE_SUSPENDED under a renamed name: hands on to it.
package app.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
