// Stands in for a renamed CameraX internal (not served): a listener a CameraController holds.
package camera.control;

public interface CameraListener {
}
