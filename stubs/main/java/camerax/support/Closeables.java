// Stands in for Kotlin's closeFinally (kotlin.io.CloseableKt) under its renamed name; hands on to
// it.
package camerax.support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    private Closeables() {
    }
}
