// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its renamed name (a bound function
// reference); hands on to it, and keeps the bound receiver as b (the last argument is not read).
package X9;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements H9.c_2 {
    public final Object b;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
