/*
 * Dense neural-network layer decoded from a serialized byte array and applied to float vectors.
 * The constructor reads, in order, the input and output sizes, the weight quantization id with its
 * min and max, and then the weights. After them come the bias quantization id with its min and
 * max, the biases, an activation id and, depending on the activation version, trailing floats.
 * forward computes each output as a weighted sum of the inputs plus a bias, then hands the whole
 * vector and activationParam to the activation chosen at load time.
 */
package app.layers;

import views.ChildViewIterator;

import app.capture2.DefaultCallbacks;
import app.capture2.PageCaptureManager;

import graphics.transform.ActivationType;
import graphics.transform.PointTransformer;

import java.nio.ByteBuffer;

import ops.LinearActivation;

import custom.CustomActivation;

import quantization.QuantizationType;

public final class FullyConnectedLayer implements Layer {
    public final float activationParam;
    public final ActivationType activationType;
    public final PointTransformer activation;
    public final float[] biases;
    public final QuantizationType biasQuantization;
    public final int biasMin;
    public final int biasMax;
    public final int inputSize;
    public final int outputSize;
    public final float[] weights;
    public final QuantizationType weightQuantization;
    public final int weightMin;
    public final int weightMax;

    public FullyConnectedLayer(byte[] bytes) {
        // ByteBuffer.wrap reads big-endian by default, so the stream must have been written that
        // way; a short array makes a get throw BufferUnderflowException.
        ByteBuffer result = ByteBuffer.wrap(bytes);
        this.inputSize = result.getInt();
        int capacity = result.getInt();
        this.outputSize = capacity;
        QuantizationType quantizationType;
        short quantizationTypeId = result.getShort();
        // Scans QuantizationType.entries for the entry whose id matches the stored short; no match
        // leaves null, which is rejected below.
        ChildViewIterator it = new ChildViewIterator(1, QuantizationType.entries);
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((QuantizationType) next).id == quantizationTypeId) {
                    quantizationType = (QuantizationType) next;
                    break;
                }
            } else {
                quantizationType = null;
                break;
            }
        }
        if (quantizationType == null) {
            throw new IllegalStateException(("Invalid quantization type: " + quantizationTypeId).toString());
        }
        this.weightQuantization = quantizationType;
        // Only FLOAT32_TO_FLOAT32 is accepted, so weights are read as raw floats.
        if (quantizationType != QuantizationType.FLOAT32_TO_FLOAT32) {
            throw new IllegalArgumentException(("Unsupported weight quantization type: " + this.weightQuantization.name()).toString());
        }
        this.weightMin = result.getInt();
        this.weightMax = result.getInt();
        // Float count is byteSize times inputSize times outputSize, divided by 4 bytes per float;
        // e.g. a byteSize of 4 with inputSize 3 and outputSize 2 gives 24 / 4 = 6 floats.
        int byteSize = (int) (this.weightQuantization.byteSize * this.inputSize * this.outputSize) / 4;
        float[] weights = new float[byteSize];
        for (int i = 0; i < byteSize; i++) {
            weights[i] = result.getFloat();
        }
        this.weights = weights;
        // The bias header mirrors the weight header: quantization id, then min and max.
        short biasQuantizationTypeId = result.getShort();
        ChildViewIterator it2 = new ChildViewIterator(1, QuantizationType.entries);
        while (true) {
            if (it2.hasNext()) {
                QuantizationType quantizationType2 = (QuantizationType) it2.next();
                if (quantizationType2.id == biasQuantizationTypeId) {
                    quantizationType = quantizationType2;
                    break;
                }
            } else {
                quantizationType = null;
                break;
            }
        }
        if (quantizationType == null) {
            throw new IllegalStateException(("Invalid quantization type: " + (int) biasQuantizationTypeId).toString());
        }
        this.biasQuantization = quantizationType;
        if (this.biasQuantization != QuantizationType.FLOAT32_TO_FLOAT32) {
            throw new IllegalArgumentException(("Unsupported bias quantization type: " + this.biasQuantization.name()).toString());
        }
        this.biasMin = result.getInt();
        this.biasMax = result.getInt();
        // One bias per output: byteSize times outputSize over 4, e.g. byteSize 4 and outputSize 2
        // read 2 floats.
        int byteSize2 = (int) (this.biasQuantization.byteSize * capacity) / 4;
        float[] bias = new float[byteSize2];
        for (int i = 0; i < byteSize2; i++) {
            bias[i] = result.getFloat();
        }
        this.biases = bias;
        // Masking with 255 reads the activation id as unsigned, so a stored byte 0xC8 gives 200,
        // not -56.
        int activationId = result.get() & 255;
        ChildViewIterator it3 = new ChildViewIterator(1, ActivationType.entries);
        ActivationType activationType2;
        while (true) {
            if (it3.hasNext()) {
                Object next = it3.next();
                if (((ActivationType) next).id == activationId) {
                    activationType2 = (ActivationType) next;
                    break;
                }
            } else {
                activationType2 = null;
                break;
            }
        }
        if (activationType2 == null) {
            throw new IllegalStateException(("Invalid Activation id: " + activationId).toString());
        }
        // The version of the matched activation entry, not the bytes, decides how many trailing
        // floats are read below.
        int version = activationType2.version;
        this.activationType = activationType2;
        // Dispatch is on the enum's ordinal, not its id; only ordinals 0, 2, 10 and 30 have an
        // implementation and any other throws.
        int ordinal = activationType2.ordinal();
        if (ordinal == 0) {
            this.activation = new LinearActivation();
        } else if (ordinal == 2) {
            this.activation = new DefaultCallbacks();
        } else if (ordinal == 10) {
            this.activation = new PageCaptureManager();
        } else if (ordinal != 30) {
            throw new IllegalStateException(("Unsupported activation " + this.activationType.name()).toString());
        } else {
            this.activation = new CustomActivation();
        }
        // Newer formats append the activation parameter, and after it one more unused float
        this.activationParam = version >= 4 ? result.getFloat() : 0.0f;
        if (version >= 8) {
            result.getFloat();
        }
    }

    @Override
    public final float[] forward(float[] inputs) {
        int size = this.outputSize;
        float[] output = new float[size];
        // Weights are stored row-major, one row of rowLength values per output; each input is
        // paired with the weight at the same position in that row.
        for (int row = 0; row < size; row++) {
            int rowLength = (int) (this.weightQuantization.byteSize * this.inputSize) / 4;
            int offset = rowLength * row;
            float sum = 0.0f;
            int index = 0;
            for (float value : inputs) {
                sum += value * this.weights[index + offset];
                index++;
            }
            // E.g. inputs [1, 2] with rowLength 2 at row 1 read weights[2] and weights[3], giving
            // 1*w2 + 2*w3 + biases[1].
            output[row] = sum + this.biases[row];
        }
        // The activation receives the full output vector plus activationParam, which stays 0 for
        // versions below 4.
        return this.activation.transform(output, this.activationParam);
    }

    @Override
    public final String toString() {
        return "Fully connected layer [inputSize: " + this.inputSize + ", outputSize: " + this.outputSize + ", wMin: " + this.weightMin + ", wMax: " + this.weightMax + ", weightsQuantizationType: " + this.weightQuantization + ", bMin: " + this.biasMin + ", bMax: " + this.biasMax + ", biasQuantizationType: " + this.biasQuantization + ", activationType: " + this.activationType + " ]";
    }
}
