/*
 * Bundles up to four edges named for the sides of a region, plus a Quadrilateral. EMPTY leaves
 * every field null, so readers must check for null.
 */
package mrz.layout;

public final class EdgeSet {

    public static final EdgeSet EMPTY = new EdgeSet(null, null, null, null, null);

    public final Edge topEdge;
    public final Edge rightEdge;
    public final Edge bottomEdge;
    public final Edge leftEdge;
    public final Quadrilateral extra;

    public EdgeSet(final Edge topEdge, final Edge rightEdge, final Edge bottomEdge, final Edge leftEdge, final Quadrilateral extra) {
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
        this.leftEdge = leftEdge;
        this.extra = extra;
    }
}
