// Stands in for kotlin.ResultKt (throwOnFailure) under its renamed name; hands on to it.
package kotlin;

public final class a_2 {
    private a_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
