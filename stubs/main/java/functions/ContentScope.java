// Stands in for kotlin.jvm.functions.Function3 under its renamed name; hands on to it (a
// functions.Function3 too, as callers hold it under that name).
package functions;

public interface ContentScope extends Function3 {
}
