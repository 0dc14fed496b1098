// Stand-in for Play Billing's client internals (renamed, not served): the callback of the service's initialize call.
package d5;

public class w_2 {
    public final c_2 a;
    public final s_2 b;
    public final Boolean c;
    public final int d;

    public w_2(c_2 client, s_2 attempt, Boolean connecting, int retryCount) {
        this.a = client;
        this.b = attempt;
        this.c = connecting;
        this.d = retryCount;
    }
}
