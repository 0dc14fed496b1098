// Stands in for CameraX camera-camera2-pipe's renamed Camera2 options config (not served).
package A;

public class a_2 {
}
