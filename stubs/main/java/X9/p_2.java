// Stands in for kotlin's Ref.ObjectRef under its renamed name (a = element).
package X9;

public final class p_2 {
    public Object a;
}
