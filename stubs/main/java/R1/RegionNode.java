// Stands in for Compose UI's SemanticsNode under a renamed name: its layout node (c).
package R1;

public class RegionNode {
    public K1.F_2 c;
}
