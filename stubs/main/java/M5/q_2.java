// Stand-in for Play Billing's client internals (renamed, not served): a request whose one field the client's task hands on.
package M5;

public class q_2 {
    public Object a;
}
