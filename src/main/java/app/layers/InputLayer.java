/*
 * First network layer: decodes a width and height from big-endian ints and passes inputs through
 * unchanged once their count matches.
 */
package app.layers;

import java.nio.ByteBuffer;

public final class InputLayer implements Layer {
    public final int width;
    public final int height;

    public InputLayer(byte[] bytes) {
        ByteBuffer result = ByteBuffer.wrap(bytes);
        this.width = result.getInt();
        this.height = result.getInt();
    }

    @Override
    public final float[] forward(float[] inputs) {
        // The flattened input must hold exactly width times height values, e.g. 28 by 28 requires
        // 784.
        if (inputs.length != this.width * this.height) {
            throw new IllegalArgumentException(("Input size " + inputs.length + " does not match the Input Layer").toString());
        }
        return inputs;
    }

    @Override
    public final String toString() {
        return "Input layer [" + this.width + ',' + this.height + ']';
    }
}
