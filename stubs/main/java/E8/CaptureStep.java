// Stands in for Compose's vector PathBuilder under another renamed name (paths.CaptureStep is the
// stand-in).
package E8;

public class CaptureStep extends paths.CaptureStep {
    public CaptureStep(int defaults) {
        super(defaults);
    }
}
