// Stand-in for Play Billing's client internals (renamed, not served): the pending-purchases parameters (a: for subscriptions too).
package L3;

public class M_2 {
    public boolean a;
}
