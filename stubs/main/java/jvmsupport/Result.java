// Stands in for Kotlin's inline class kotlin.Result under the name its decompiled callers use:
// constructor_impl is Result's constructor-impl, which keeps the boxed value (a value or the
// failure ResultKt.createFailure made) as it is.
package jvmsupport;

public final class Result {
    private Result() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }
}
