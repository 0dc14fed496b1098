// Stands in for CameraX's renamed Config (not on Maven Central).
package Q;

public interface V_2 {
}
