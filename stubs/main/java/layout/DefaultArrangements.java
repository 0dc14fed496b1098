// Stands in for Compose's BoxScopeInstance under another renamed name (layout.Alignments is the stand-in).
package layout;

public final class DefaultArrangements extends Alignments {
    public static final DefaultArrangements Default = new DefaultArrangements();

    private DefaultArrangements() {
    }
}
