// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt's intercepted under a renamed name: hands on to it.
package app.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationIntrinsics {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
