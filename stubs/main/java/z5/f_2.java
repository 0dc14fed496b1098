// Stand-in for Play Billing's client internals (renamed, not served): the handler, set by the library, that takes a request's field.
package z5;

public abstract class f_2 {
    public static f_2 c;

    public abstract Object a(Object value);
}
