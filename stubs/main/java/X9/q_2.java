// Stands in for kotlin.jvm.internal.Ref.FloatRef under its renamed name (final there, so not
// extended): the element, renamed a.
package X9;

public final class q_2 {
    public float a;
}
