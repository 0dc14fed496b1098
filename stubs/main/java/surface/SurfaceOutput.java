// Stands in for CameraX's SurfaceOutput (not served): only its class is compared.
package surface;

public interface SurfaceOutput {
}
