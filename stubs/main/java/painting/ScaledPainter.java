// Stands in for a renamed Compose painter that scales its specified, non-empty size (SwitchTask
// kind 23).
package painting;

public class ScaledPainter {
    public runtime.MutableValueState sizeState;
    public SizeScaler scaler;
}
