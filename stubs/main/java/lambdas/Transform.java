// Stands in for a Kotlin suspend function type (T, Continuation) -> Any? under its renamed name.
package lambdas;

public interface Transform extends kotlin.jvm.functions.Function2 {
}
