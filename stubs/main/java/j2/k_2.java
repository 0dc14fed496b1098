// Stands in for a renamed CameraX surface wrapper (not on Maven Central): only its type is used.
package j2;

public class k_2 {
}
