// Stands in for a renamed CameraX capture entry (not on Maven Central): only its constructor is used.
package G3;

public class h_2 {
    public h_2(int index, g3.Q_2 group, int position, k_2 capture, int support) {
    }
}
