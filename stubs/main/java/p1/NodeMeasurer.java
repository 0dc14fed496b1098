// Stands in for a renamed Compose UI internal: a node whose value D0 gives.
package p1;

public interface NodeMeasurer {
    Object D0();
}
