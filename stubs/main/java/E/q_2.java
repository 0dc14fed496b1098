// Stands in for CameraX camera-pipe's renamed FrameInfo (a request's result; not served).
package E;

public interface q_2 {
}
