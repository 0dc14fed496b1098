// Stand-in for Play Billing's client internals (renamed, not served): the billing results the client reports (OK, billing unavailable, service
// disconnected).
package d5;

public final class D_2 {
    public static final f_2 i = new f_2(0);
    public static final f_2 b = new f_2(3);
    public static final f_2 j = new f_2(-1);
}
