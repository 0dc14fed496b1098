// Stands in for a Compose animation internal: AnimatedVisibilityScope, the receiver of the content
// that y0.i.b shows (inert).
package y0;

public class j {
    static final j INSTANCE = new j();
}
