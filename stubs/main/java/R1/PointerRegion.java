// Stands in for Compose UI's SemanticsNodeWithAdjustedBounds under a renamed name: its node (a).
package R1;

public class PointerRegion {
    public RegionNode a;
}
