// Stand-in for Play Billing's client internals (renamed, not served): a request whose one field the client's task hands on.
package P5;

public class J4_2 {
    public Object g;
}
