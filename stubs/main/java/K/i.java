// Stands in for a renamed CameraX camera info holder (not on Maven Central): only its type is used.
package K;

public class i {
}
