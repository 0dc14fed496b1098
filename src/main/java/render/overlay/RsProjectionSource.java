/*
 * Computes four projection histograms of the blurred luma of the current frame held by an
 * RsFrameSource. The constructor allocates a float image, a byte mask, a table of 80 cos/sin pairs
 * and four U32 accumulators, and binds them, together with the image centre and a radius bound,
 * into fixed slots of the shared ScriptHost. accumulate blurs the luma if the frame source has not
 * done so yet, then runs the inner, border and collect kernels in that order. It then copies each
 * accumulator into the host array that its getter returns. Sizes are fixed, so updateSize always
 * throws.
 */
package render.overlay;

import app.capture3.ScriptHost;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public final class RsProjectionSource implements ProjectionSource {

    public final Allocation inputImage;
    public final Allocation maskImage;
    public final Allocation angleTable;
    public final Allocation accumulatorA;
    public final Allocation accumulatorB;
    public final Allocation accumulatorC;
    public final Allocation accumulatorD;

    public final Script.LaunchOptions innerLaunch;
    public final Script.LaunchOptions borderLaunch;

    public final int[] hostSeed;
    public final int[] hostColumnSums;
    public final int[] hostDiagonalSums;
    public final int[] hostRowSums;
    public final int[] hostAntiDiagonalSums;
    public final ScriptHost scriptHost;
    public final RsFrameSource frameSource;

    public RsProjectionSource(
            RenderScript rs,
            ScriptHost host,
            RsFrameSource frameSource,
            int inputWidth,
            int inputHeight
    ) {
        this.scriptHost = host;
        this.frameSource = frameSource;
        this.innerLaunch = new Script.LaunchOptions();
        this.borderLaunch = new Script.LaunchOptions();

        // For a 320x240 input the border range is x 1 to 319 and y 1 to 239, and the inner range
        // is x 16 to 303 and y 16 to 223. The inner range is empty unless width and height exceed
        // 33.
        borderLaunch.setX(1, inputWidth - 1);
        borderLaunch.setY(1, inputHeight - 1);

        innerLaunch.setX(16, inputWidth - 17);
        innerLaunch.setY(16, inputHeight - 17);

        Allocation alloc = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.F32(rs), inputWidth, inputHeight));
        alloc.getClass();
        this.inputImage = alloc;
        Allocation rs2 = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), inputWidth, inputHeight));
        rs2.getClass();
        this.maskImage = rs2;

        // cos/sin pairs for 40 half-degree steps around 0 and around 90 degrees.
        float[] table = new float[160];
        int index = 0;
        float radians = (float) (Math.PI / 180.0);

        // half runs from -20 to 19, so the angles go from -10 to +9.5 degrees in 0.5 degree steps,
        // filling pairs 0 to 39.
        for (int half = -20; half < 20; ++half) {
            double angle = radians * (half / 2.0f);
            table[index++] = (float) Math.cos(angle);
            table[index++] = (float) Math.sin(angle);
        }

        // The same steps shifted by 90 degrees, from 80 to 99.5, fill pairs 40 to 79.
        for (int k = -20; k < 20; ++k) {
            double angle = (float) (Math.PI / 2.0) + radians * (k / 2.0f);
            table[index++] = (float) Math.cos(angle);
            table[index++] = (float) Math.sin(angle);
        }

        // 80 float2 elements hold exactly the 160 floats of the table, so copyFrom fills it fully.
        Allocation table1 = Allocation.createTyped(
                rs,
                Type.createX(rs, Element.F32_2(rs), 80));
        table1.getClass();
        this.angleTable = table1;
        this.angleTable.copyFrom(table);

        double halfWidth = inputWidth / 2.0;
        double halfHeight = inputHeight / 2.0;
        // Half the image diagonal rounded down plus one: 640x480 gives sqrt(320^2 + 240^2) = 400,
        // so 401, and each accumulator then has 40 * 401 = 16040 bins.
        int diagonalLength = (int) Math.sqrt(
                Math.pow(halfWidth, 2.0) + Math.pow(halfHeight, 2.0)
        ) + 1;

        Type histogramType = new Type.Builder(rs, Element.U32(rs))
                .setX(40 * diagonalLength)
                .create();
        Allocation allocationA = Allocation.createTyped(rs, histogramType);
        allocationA.getClass();
        this.accumulatorA = allocationA;
        Allocation allocationB = Allocation.createTyped(rs, histogramType);
        allocationB.getClass();
        this.accumulatorB = allocationB;
        Allocation allocationC = Allocation.createTyped(rs, histogramType);
        allocationC.getClass();
        this.accumulatorC = allocationC;
        Allocation accAnti = Allocation.createTyped(rs, histogramType);
        accAnti.getClass();
        this.accumulatorD = accAnti;

        // Java zero-fills these arrays; hostSeed is never written, so it stays all zero and clears
        // the accumulators on every call.
        this.hostSeed = new int[40 * diagonalLength];
        this.hostColumnSums = new int[40 * diagonalLength];
        this.hostDiagonalSums = new int[40 * diagonalLength];
        this.hostRowSums = new int[40 * diagonalLength];
        this.hostAntiDiagonalSums = new int[40 * diagonalLength];

        ScriptHost centerXHost = host;
        int centerX = inputWidth / 2;
        // One FieldPacker on the host is reused for slots 2 to 4, so it must be reset before each
        // value and used under the host lock.
        synchronized (centerXHost) {
            (centerXHost.uint16Packer != null ? centerXHost.uint16Packer : (centerXHost.uint16Packer =
                    new FieldPacker(2))).reset();
            centerXHost.uint16Packer.addU16(centerX);
            centerXHost.setVar(2, centerXHost.uint16Packer);
        }

        ScriptHost centerYHost = host;
        int centerY = inputHeight / 2;
        synchronized (centerYHost) {
            (centerYHost.uint16Packer != null ? centerYHost.uint16Packer : (centerYHost.uint16Packer =
                    new FieldPacker(2))).reset();
            centerYHost.uint16Packer.addU16(centerY);
            centerYHost.setVar(3, centerYHost.uint16Packer);
        }

        ScriptHost maxRadiusHost = host;
        synchronized (maxRadiusHost) {
            (maxRadiusHost.uint16Packer != null ? maxRadiusHost.uint16Packer :
                    (maxRadiusHost.uint16Packer = new FieldPacker(2))).reset();
            maxRadiusHost.uint16Packer.addU16(diagonalLength);
            maxRadiusHost.setVar(4, maxRadiusHost.uint16Packer);
        }

        Script mHost = host;
        Allocation mImage = this.maskImage;
        synchronized (mHost) {
            mHost.setVar(5, mImage);
        }

        // Slot bindings decide which array each getter returns: C at 10 gives row sums, A at 8
        // column sums, B at 9 diagonal sums and D at 11 anti-diagonal sums.
        host.setInputImage(inputImage);
        host.setAngleTable(angleTable);
        host.bindAllocation(accumulatorD, 11);
        host.bindAllocation(accumulatorC, 10);
        host.bindAllocation(accumulatorA, 8);
        host.bindAllocation(accumulatorB, 9);
    }

    @Override
    public int[] getColumnSums() {
        return hostColumnSums;
    }

    @Override
    public int[] getDiagonalSums() {
        return hostDiagonalSums;
    }

    @Override
    public int[] getRowSums() {
        return hostRowSums;
    }

    @Override
    public int[] getAntiDiagonalSums() {
        return hostAntiDiagonalSums;
    }

    @Override
    public void updateSize(int newInputWidth, int newInputHeight) {
        throw new UnsupportedOperationException("Update dimensions is not supported on RenderScript");
    }

    @Override
    public void accumulate() {
        Script host = scriptHost;
        Allocation blurInput = frameSource.blurredLuma;
        ScriptIntrinsicBlur blurIntrinsic = frameSource.blur;
        // blurReady is shared with RsScanProcessor through the frame source, so the blur runs at
        // most once per loaded frame, whichever class asks first.
        if (!frameSource.blurReady) {
            blurIntrinsic.setInput(frameSource.getLumaOutput());
            blurIntrinsic.forEach(blurInput);
            frameSource.blurReady = true;
        }

        synchronized (host) {
            host.setVar(1, blurInput);
        }

        // The inner kernel fills inputImage first and the border kernel then writes inputImage and
        // maskImage, which the later collect pass reads.
        scriptHost.launchInner(inputImage, innerLaunch);
        scriptHost.launchBorder(inputImage, maskImage, borderLaunch);

        // Clear the accumulators with the zero-filled seed array.
        accumulatorC.copyFrom(hostSeed);
        accumulatorA.copyFrom(hostSeed);
        accumulatorB.copyFrom(hostSeed);
        accumulatorD.copyFrom(hostSeed);

        // Collect adds into the accumulators, which is why they are cleared just before it;
        // otherwise counts from the previous frame would carry over.
        scriptHost.launchCollect(maskImage, innerLaunch);

        // The host arrays are overwritten in place, so arrays returned earlier by the getters show
        // the new frame's sums.
        accumulatorC.copyTo(hostRowSums);
        accumulatorA.copyTo(hostColumnSums);
        accumulatorB.copyTo(hostDiagonalSums);
        accumulatorD.copyTo(hostAntiDiagonalSums);
    }

    @Override
    public void destroy() {
        // Frees only the allocations made here; the frame source and host are not released.
        inputImage.destroy();
        maskImage.destroy();
        angleTable.destroy();
        accumulatorA.destroy();
        accumulatorB.destroy();
        accumulatorC.destroy();
        accumulatorD.destroy();
    }
}
