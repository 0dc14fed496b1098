// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its renamed name (final there, so not
// extended): the element, renamed a.
package X9;

public final class t_2 {
    public Object a;
}
