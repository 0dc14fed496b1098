// Stands in for the Kotlin standard library's kotlin.jvm.internal.Intrinsics under its renamed
// name; each member hands on to the served one.
package X9;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    private j() {
    }

    /** {@code areEqual}. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@code checkNotNull}. */
    public static void b(Object object) {
        Intrinsics.checkNotNull(object);
    }

    /** {@code checkNotNullParameter}. */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** {@code compare}. */
    public static int g(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }
}
