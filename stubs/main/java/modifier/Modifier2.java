// Stands in for Compose's Modifier under another renamed name (k1.l_2 is the stand-in).
package modifier;

public interface Modifier2 extends k1.l_2 {
}
