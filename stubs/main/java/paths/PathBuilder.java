// Stands in for Compose's vector PathBuilder under another renamed name (paths.CaptureStep is the
// stand-in).
package paths;

public class PathBuilder extends paths.CaptureStep {
    public PathBuilder(int defaults) {
        super(defaults);
    }
}
