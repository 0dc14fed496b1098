// Stands in for a renamed CameraX capture object (not on Maven Central): only its type is used.
package G3;

public class k_2 {
}
