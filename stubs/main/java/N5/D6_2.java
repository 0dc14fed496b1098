// Stand-in for Play Billing's client internals (renamed, not served): a request whose one field the client's task hands on.
package N5;

public class D6_2 {
    public Object g;
}
