// Stands in for kotlin's ExceptionsKt under its renamed name: a is addSuppressed, handed on.
package N5;

public final class C4_2 {
    private C4_2() {
    }

    public static void a(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
