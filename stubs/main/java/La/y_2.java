// Stands in for a renamed CameraX task owner (not on Maven Central): its current task.
package La;

public class y_2 {
    public Ga.b_2 e;
}
