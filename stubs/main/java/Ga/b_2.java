// Stands in for a renamed CameraX pending task (not on Maven Central): called members only.
package Ga;

public interface b_2 {
    Object a();
}
