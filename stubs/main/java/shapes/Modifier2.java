// Stands in for Compose's corner-based Shape under another renamed name (L0.e_2 is the stand-in).
package shapes;

public class Modifier2 extends L0.e_2 {
}
