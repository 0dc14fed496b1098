// Stands in for kotlin.jvm.internal.Lambda under its renamed name; a thin subclass of it.
package X9;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
