// Stands in for a renamed Compose integer point (x, y) that SwitchTask kind 12 packs into one long.
package geometry;

public class IntPoint {
    public int x;
    public int y;
}
