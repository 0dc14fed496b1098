/*
 * Maps an array of float values, given a fraction, to a resulting float array.
 */
package graphics.transform;

public interface PointTransformer {
    float[] transform(float[] values, float fraction);
}
