// Stands in for a renamed Compose focus-target modifier node (SwitchTask kind 14).
package focus;

public class FocusTargetNode {
    public Object pendingRequest;
}
