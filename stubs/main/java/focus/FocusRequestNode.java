// Stands in for a renamed Compose focus-request modifier node (SwitchTask kind 13).
package focus;

public class FocusRequestNode {
    public Object pendingRequest;
}
