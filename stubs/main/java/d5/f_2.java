// Stand-in for Play Billing's client internals (renamed, not served): a billing result (its response code).
package d5;

public class f_2 {
    public final int a;

    public f_2(int responseCode) {
        this.a = responseCode;
    }
}
