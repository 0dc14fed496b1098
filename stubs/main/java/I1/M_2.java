// Stands in for Compose UI's Placeable.
package I1;

public class M_2 {
}
