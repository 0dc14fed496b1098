// Stands in for a renamed Compose UI internal: a layout node's measurer (SwitchLambda kind 7 asks
// it to measure again).
package app.layout;

public class NodeMeasurer {
    public void measure() {
    }
}
