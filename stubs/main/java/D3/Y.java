// Stands in for a renamed CameraX session state callback (not on Maven Central): only its type is used.
package D3;

public class Y {
}
