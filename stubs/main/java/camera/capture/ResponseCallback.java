// Stands in for CameraX camera-camera2-pipe's renamed capture-callback adapter (not served): unwrap
// gives what CameraX's capture callbacks take for a camera-pipe request. Called members only.
package camera.capture;

public class ResponseCallback {
    public static Object unwrap(D.k0_2 request) {
        return request;
    }
}
