// Stands in for a Kotlin function type (T) -> Unit under its renamed name: the window layout consumer.
package layoutcallbacks;

public interface LayoutCallback extends kotlin.jvm.functions.Function1 {
}
