/*
 * Layer read from a byte array holding one big-endian float rate; forward returns the same input
 * array untouched, so the rate only shows in toString.
 */
package app.layers;

import java.nio.ByteBuffer;

public final class DropoutLayer implements Layer {
    public final float rate;

    public DropoutLayer(byte[] bytes) {
        ByteBuffer result = ByteBuffer.wrap(bytes);
        this.rate = result.getFloat();
    }

    @Override
    public final float[] forward(float[] inputs) {
        return inputs;
    }

    @Override
    public final String toString() {
        return "Dropout layer [p: " + this.rate + ']';
    }
}
