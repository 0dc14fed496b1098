// Stands in for kotlin.jvm.internal.FunctionReference under its renamed name; a thin subclass of it.
package X9;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReference {
    public FunctionReferenceBase(int arity) {
        super(arity);
    }
}
