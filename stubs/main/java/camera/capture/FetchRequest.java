// Stands in for a renamed CameraX request (not on Maven Central): only its toString is used.
package camera.capture;

public class FetchRequest {
}
