// Stands in for the renamed shaded ImmutableList that CameraX uses (not on Maven Central).
package D6;

import java.util.ArrayList;

public class d0_2 extends ArrayList<Object> {
}
