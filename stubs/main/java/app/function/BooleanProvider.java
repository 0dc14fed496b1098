// Stands in for kotlin.jvm.functions.Function0 under another renamed name, taken raw: a Java
// subclass of kotlin's FunctionReference (raw FunctionBase) can take no Function0<Object>
// (functions.BooleanProvider), so a merged function reference takes Function0 through this.
package app.function;

@SuppressWarnings("rawtypes")
public interface BooleanProvider extends kotlin.jvm.functions.Function0 {
}
