// Stands in for Kotlin's closeFinally (kotlin.io.CloseableKt) under its renamed name; hands on to
// it.
package O5;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class q_2 {
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
