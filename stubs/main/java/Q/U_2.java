// Stands in for CameraX's renamed session configuration (not on Maven Central). Called members only.
package Q;

public class U_2 {
}
