// Stands in for camera-pipe's renamed MeteringRepeating.Builder (CameraX is not served): only its
// type is used.
package camera.capture;

public final class MeteringRepeatingConfigBuilder implements Q.W0_2 {
}
