// Stands in for kotlinx.coroutines.internal's OnUndeliveredElementKt under its renamed name: a is
// callUndeliveredElement, handed on.
package ma;

public final class a_2 {
    private a_2() {
    }

    public static void a(kotlin.jvm.functions.Function1 callback, Object element, kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(callback, element, context);
    }
}
