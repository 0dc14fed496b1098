// Stands in for CameraX's renamed session configuration (not on Maven Central): the surfaces, the
// template type and the error listener that a Q.E0_2 builder built it with. Called members only.
package Q;

import java.util.List;

public class U_2 {
    public List<a0_2> surfaces = List.of();
    public int templateType = -1;
    public F0_2 errorListener;
}
