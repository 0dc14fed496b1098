// Stands in for a renamed CameraX session configuration (not on Maven Central): only its type is used.
package K;

public class D_2 {
}
