// Stands in for CameraX camera-camera2-pipe's renamed request kind enum (not served).
package A;

public enum J1_2 {
    SESSION_CONFIG
}
