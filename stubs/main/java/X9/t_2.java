// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its renamed name (Ref.ObjectRef is final;
// its element is renamed a).
package X9;

public final class t_2 {
    public Object a;
}
