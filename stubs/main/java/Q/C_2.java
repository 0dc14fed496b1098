// Stands in for CameraX's CameraInfoInternal under its renamed name.
package Q;

public interface C_2 {
}
