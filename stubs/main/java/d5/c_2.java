// Stand-in for Play Billing's client internals (renamed, not served): the billing client's connection state (its lock and state, the bound
// service, the context, the pending-purchases settings and the highest supported API levels).
package d5;

import android.content.Context;

public abstract class c_2 {
    public final Object a = new Object();
    public int b;
    public String d;
    public long H;
    public com.google.android.gms.internal.play_billing.c_2 i;
    public Context g;
    public L3.M_2 D;
    public boolean k;
    public boolean l;
    public int m;

    /** Sets the connection state. */
    public abstract void K(int state);

    /** Logs a billing result under a reason code. */
    public abstract void J(int reason, f_2 result);

    public static void r(c_2 client, int inappApiVersion) {
        client.m = inappApiVersion;
    }

    public static void s(c_2 client, int response) {
    }
}
