// Stands in for a Compose foundation internal: BoxScopeInstance, the scope a Box hands its content.
package layout;

public class Alignments {
    public static final Alignments instance = new Alignments();

    protected Alignments() {
    }
}
