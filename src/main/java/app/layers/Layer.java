/*
 * Contract for network layers: each maps an input float vector to outputs.
 */
package app.layers;

public interface Layer {
    float[] forward(float[] inputs);
}
