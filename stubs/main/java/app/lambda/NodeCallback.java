// Stands in for a renamed Compose UI internal: a callback run on a modifier node (d).
package app.lambda;

public interface NodeCallback {
    void d(k1.k_2 node);
}
