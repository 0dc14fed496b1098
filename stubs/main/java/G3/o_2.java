// Stands in for a renamed CameraX function interface (not on Maven Central): called members only.
package G3;

public interface o_2 {
    D6.d0_2 a(int index, g3.Q_2 group, int[] supports);
}
