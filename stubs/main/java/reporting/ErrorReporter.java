// Stands in for kotlinx.coroutines.internal's OnUndeliveredElementKt under another renamed name (ma.a_2
// is it): report is callUndeliveredElement, handed on.
package reporting;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(kotlin.jvm.functions.Function1 callback, Object element, kotlin.coroutines.CoroutineContext context) {
        ma.a_2.a(callback, element, context);
    }
}
