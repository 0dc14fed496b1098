// Stands in for kotlin.jvm.internal.AdaptedFunctionReference under its renamed name (a reference to
// a function adapted to another shape, such as a suspending collector); hands on to it.
package X9;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference implements H9.c_2 {
    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
