// Stands in for kotlin.jvm.functions.Function1 under its renamed name; hands on to it (a
// functions.UnaryFunction too, as callers take it under that name).
package functions;

public interface EventMapper extends UnaryFunction {
}
