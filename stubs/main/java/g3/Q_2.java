// Stands in for a renamed CameraX group (not on Maven Central): its size.
package g3;

public class Q_2 {
    public int a;
}
