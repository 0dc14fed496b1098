// Stands in for CameraX's renamed TargetConfig (not on Maven Central): K is the target-name option key.
package W;

public interface l_2 {
    Object K = "camerax.core.target.name";
}
