// Stands in for kotlin.jvm.internal.FunctionReference under its renamed name; a thin subclass of it.
package X9;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReference {
    public FunctionReferenceBase(int arity) {
        super(arity);
    }

    /**
     * A bound reference: receiver, owner, name, signature and flags as FunctionReference takes
     * them (the last argument is not read).
     */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
