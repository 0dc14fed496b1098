// Stands in for CameraX camera-pipe's renamed Request.Listener (not served): e is onComplete.
package D;

public interface h0_2 {
    void e(k0_2 request, long frameNumber, E.q_2 result);
}
