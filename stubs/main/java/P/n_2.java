// Stands in for CameraX's renamed ProcessingRequest (not on Maven Central): its id.
package P;

public class n_2 {
    public int a;
}
