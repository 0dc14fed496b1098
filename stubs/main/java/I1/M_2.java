// Stands in for Compose UI's Placeable.
package I1;

public class M_2 {
    /** width and height. */
    public int a;
    public int b;
}
