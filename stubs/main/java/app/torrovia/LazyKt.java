// Stands in for kotlin.LazyKt (lazy(mode, initializer)) under another renamed name; hands on to it
// through N5.D4_2.
package app.torrovia;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return N5.D4_2.a(mode, initializer);
    }
}
