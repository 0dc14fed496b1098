/*
 * Runs the scan kernels of the shared ScriptHost over the blurred luma of an RsFrameSource and
 * reads back their results. The constructor allocates row, count, mask and histogram buffers plus
 * four corner arrays sized for the process width and height, and binds them to fixed host slots.
 * process uploads four quadrilaterals, makes sure the blurred luma exists, zeroes the counter and
 * launches the kernel. measureCoverage reads that counter as a fraction of the frame. detectQuad
 * reads the 256-bin histogram and, for bright frames, builds a mask, labels its components and
 * tests each one against the ROI.
 */
package render.overlay;

import result.CoverageResult;

import grid.RectFilter;

import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.Type;

import app.animation.PointLocation;

import app.camera.NodeOwner;

import app.capture3.ScriptHost;

import java.util.ArrayList;
import java.util.List;

import mrz.layout.Quadrilateral;

import mrz.layout.Size2;

import pyramid.PyramidBuffers;

public final class RsScanProcessor implements ScanProcessor {

    /**
     * Each corner allocation holds four float2 values, eight floats in all, filled from one
     * Quadrilateral in process.
     */
    public final Allocation corner0;
    public final Allocation corner1;
    public final Allocation corner2;
    public final Allocation corner3;
    /**
     * Y-only allocation with one cell per process row; it is the launch target in process.
     */
    public final Allocation rowBuffer;
    public final Allocation histogramInput;
    /**
     * Single counter that process zeroes before each launch and measureCoverage reads back.
     */
    public final Allocation countBuffer;
    public final Allocation maskBuffer;
    /**
     * 256 bins that detectQuad copies into histogramBins to find the median bin.
     */
    public final Allocation histogram;
    public final Allocation columnHistograms;
    /**
     * Host copy of maskBuffer, one byte per process pixel, refreshed in detectQuad when components
     * are found.
     */
    public final byte[] maskBytes;
    public final int[] histogramBins;

    public final PyramidBuffers pyramidBuffers;

    public final RsFrameSource frameSource;
    public final ScriptHost scriptHost;
    public final NodeOwner resultBuffers;

    public final int width;
    public final int height;

    public RsScanProcessor(
            RenderScript rs,
            ScriptHost host,
            RsFrameSource frameSource,
            NodeOwner resultBuffers,
            int processWidth,
            int processHeight
    ) {
        this.scriptHost = host;
        this.frameSource = frameSource;
        this.resultBuffers = resultBuffers;
        this.width = processWidth;
        this.height = processHeight;

        this.histogramInput = Allocation.createTyped(
                rs,
                Type.createX(rs, Element.U32(rs), processHeight));
        this.rowBuffer = Allocation.createTyped(
                rs,
                new Type.Builder(rs, Element.U8(rs))
                        .setY(processHeight)
                        .create());
        this.countBuffer = Allocation.createTyped(
                rs,
                Type.createX(rs, Element.U32(rs), 1));
        this.maskBuffer = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U8(rs), processWidth, processHeight));
        this.histogram = Allocation.createTyped(
                rs,
                Type.createX(rs, Element.U32(rs), 256));
        this.columnHistograms = Allocation.createTyped(
                rs,
                Type.createXY(rs, Element.U32(rs), 256, processHeight));
        this.maskBytes = new byte[processWidth * processHeight];
        this.histogramBins = new int[256];

        // Its eight buffers are released by this class's destroy.
        this.pyramidBuffers = new PyramidBuffers(
                rs,
                host,
                processWidth,
                processHeight,
                false);

        Type cornerType = Type.createX(rs, Element.F32_2(rs), 4);

        this.corner0 = Allocation.createTyped(rs, cornerType);
        this.corner0.getClass();

        this.corner1 = Allocation.createTyped(rs, cornerType);
        this.corner1.getClass();

        this.corner2 = Allocation.createTyped(rs, cornerType);
        this.corner2.getClass();

        this.corner3 = Allocation.createTyped(rs, cornerType);
        this.corner3.getClass();

        // Sizes and buffers go into fixed host slots once, so every later launch uses the buffers
        // created here.
        synchronized (host) {
            host.setVar(80, processWidth);
        }
        synchronized (host) {
            host.setVar(81, processHeight);
        }
        synchronized (host) {
            host.setVar(82, corner0);
        }
        synchronized (host) {
            host.setVar(83, corner1);
        }
        synchronized (host) {
            host.setVar(84, corner2);
        }
        synchronized (host) {
            host.setVar(85, corner3);
        }
        synchronized (host) {
            host.setVar(87, histogramInput);
        }
        synchronized (host) {
            host.setVar(15, countBuffer);
        }
        // The histogram is attached through bindAllocation at slot 13 rather than through setVar.
        if (histogram == null) {
            host.bindAllocation(null, 13);
        } else {
            host.bindAllocation(histogram, 13);
        }
        synchronized (host) {
            host.setVar(14, columnHistograms);
        }
        synchronized (host) {
            host.setVar(12, maskBuffer);
        }
    }

    @Override
    public CoverageResult measureCoverage() {
        scriptHost.flush();
        int[] counts = new int[1];
        countBuffer.copyTo(counts);
        float ratio = ((float) counts[0]) / (width * height);
        return new CoverageResult(ratio > 0.0038f, ratio);
    }

    @Override
    public void updateSize(int outputWidth, int outputHeight) {
        throw new UnsupportedOperationException("Update dimensions is not supported on RenderScript");
    }

    @Override
    public void process(
            Quadrilateral quad0,
            Quadrilateral quad1,
            Quadrilateral quad2,
            Quadrilateral quad3,
            boolean sync
            ) {
        // Each quadrilateral is flattened by toFloatArray into its corner allocation, which
        // expects eight floats.
        corner0.getClass();
        corner0.copyFrom(quad0.toFloatArray());
        corner1.getClass();
        corner1.copyFrom(quad1.toFloatArray());
        corner2.getClass();
        corner2.copyFrom(quad2.toFloatArray());
        corner3.getClass();
        corner3.copyFrom(quad3.toFloatArray());

        Script host = scriptHost;

        Allocation blurInput = frameSource.blurredLuma;
        ScriptIntrinsicBlur blurIntrinsic = frameSource.blur;
        // Same once-per-frame blur guard as RsProjectionSource.accumulate, sharing the frame
        // source's blurReady flag.
        if (!frameSource.blurReady) {
            blurIntrinsic.setInput(frameSource.getLumaOutput());
            blurIntrinsic.forEach(blurInput);
            frameSource.blurReady = true;
        }

        synchronized (host) {
            host.setVar(79, blurInput);
        }

        ScriptHost host2 = scriptHost;
        // 242 is packed as one unsigned byte into slot 86; the host's shared packer is reset first
        // because other calls reuse it.
        synchronized (host2) {
            (host2.uint8Packer != null ? host2.uint8Packer : (host2.uint8Packer = new FieldPacker(1))).reset();
            host2.uint8Packer.addU8((short) 242);
            host2.setVar(86, host2.uint8Packer);
        }

        // The counter is zeroed before the launch so measureCoverage sees only this run's count.
        countBuffer.copyFrom(new int[]{0});

        ScriptHost host3 = scriptHost;
        // Only the launch call differs between the two branches: launchSync when sync is true,
        // launchAsync otherwise.
        if (sync) {
            Allocation allocation = rowBuffer;
            host3.launchSync(allocation);
        } else {
            Allocation allocation = rowBuffer;
            host3.launchAsync(allocation);
        }
    }

    @Override
    public void destroy() {
        corner0.destroy();
        corner1.destroy();
        corner2.destroy();
        corner3.destroy();
        rowBuffer.destroy();
        histogramInput.destroy();
        countBuffer.destroy();
        maskBuffer.destroy();
        histogram.destroy();
        columnHistograms.destroy();

        // The pyramid buffers are held as untyped fields and cast to Allocation to release them.
        PyramidBuffers buffers = pyramidBuffers;
        ((Allocation) buffers.buffer0).destroy();
        ((Allocation) buffers.buffer1).destroy();
        ((Allocation) buffers.buffer2).destroy();
        ((Allocation) buffers.buffer3).destroy();
        ((Allocation) buffers.buffer4).destroy();
        ((Allocation) buffers.buffer5).destroy();
        ((Allocation) buffers.buffer6).destroy();
        ((Allocation) buffers.buffer7).destroy();
    }

    @Override
    public Boolean detectQuad(boolean calibrateRoi, Quadrilateral roi) {
        if (!calibrateRoi) {
            return null;
        }
        // syncFrom is called before the copy so the host array gets the histogram values.
        scriptHost.syncFrom(histogram);
        histogram.copyTo(histogramBins);

        int[] bins = histogramBins;

        int sum = 0;
        for (int v : bins) {
            sum += v;
        }
        // Median bin of the histogram; 255 if the half sum is never reached.
        int half = sum / 2;
        int median = 255;
        int cumulative = 0;
        for (int i = 0; i < bins.length; i++) {
            cumulative += bins[i];
            if (cumulative >= half) {
                median = i;
                break;
            }
        }

        // Only frames whose median bin is above 128 go on to the mask and component steps.
        if (median > 128) {
            Script host = scriptHost;
            RsFrameSource source = frameSource;
            ScriptIntrinsicResize resize = source.resize;
            Allocation yuvInput = source.rgbaInput;
            Allocation scaledRgba = source.scaledRgba;

            // Builds scaledRgba the way getRgbOutput builds fullRgba, but at the scaled size,
            // guarded by bicubicReady so it runs once per frame.
            if (!source.bicubicReady) {
                Allocation fullRgb = source.rotatedRgba;
                source.bicubicReady = true;
                source.yuvToRgb.forEach(yuvInput);
                resize.setInput(yuvInput);
                if (fullRgb == null) {
                    resize.forEach_bicubic(scaledRgba);
                } else {
                    resize.forEach_bicubic(source.rotatedRgba);
                    source.publish(source.rotatedRgba, source.scaledRgba,
                            source.scaledWidth, source.scaledHeight, true);
                }
            }

            // Slot 35 receives the scaled RGBA image and slot 36 the value 0.9 before runMask
            // writes maskBuffer.
            synchronized (host) {
                host.setVar(35, scaledRgba);
            }
            synchronized (host) {
                host.setVar(36, 0.9f);
            }

            scriptHost.runMask(maskBuffer);

            if (pyramidBuffers.hasComponents()) {
                int components = pyramidBuffers.extractComponents(resultBuffers);
                // Component 0 is counted here but skipped by the loop below, which starts at 1.
                if (components > 0) {
                    maskBuffer.copyTo(maskBytes);
                    ((Allocation) (resultBuffers).labelAllocation).copyTo((int[]) (resultBuffers).labelArray);
                    int[] labels = (int[]) (resultBuffers).labelArray;
                    ((Allocation) (resultBuffers).statAllocation).copyTo((int[]) (resultBuffers).statArray);
                    int[] stats = (int[]) (resultBuffers).statArray;
                    List<Rect> regions = new ArrayList<>();

                    // The ROI's longer top or bottom edge and longer side edge serve as the
                    // reference sizes for the 10 percent test.
                    float topWidth = (float) Math.max(
                            roi.leftTop.distanceTo(roi.rightTop),
                            roi.leftBottom.distanceTo(roi.rightBottom));
                    float sideHeight = (float) Math.max(
                            roi.leftTop.distanceTo(roi.leftBottom),
                            roi.rightTop.distanceTo(roi.rightBottom));

                    for (int i = 1; i < components; ++i) {
                        // Labels hold two flags per component, and both must equal 1 for the
                        // component to be tested.
                        boolean xEdge = labels[i * 2] == 1;
                        boolean yEdge = labels[i * 2 + 1] == 1;
                        if (!xEdge || !yEdge) {
                            continue;
                        }

                        // Stats hold four ints per component in the order left, right, top,
                        // bottom.
                        int left = stats[i * 4];
                        int right = stats[i * 4 + 1];
                        int top = stats[i * 4 + 2];
                        int bottom = stats[i * 4 + 3];

                        Rect rect = new Rect(left, top, right, bottom);
                        // With a ROI 400 wide and 250 tall, a component must be at least 40 wide
                        // and 25 tall to continue.
                        if (!((float) rect.width() / topWidth >= 0.1f
                                && (float) rect.height() / sideHeight >= 0.1f)) {
                            continue;
                        }

                        // A negative inset grows the rectangle by 5 on each side, so (10, 20, 50,
                        // 60) becomes (5, 15, 55, 65).
                        Rect expanded = new Rect(rect);
                        expanded.inset(-5, -5);
                        RectFilter filter = new RectFilter(5, expanded, this);

                        // Walk the four ROI edges and sum both counters of each.
                        Size2 topSize = Quadrilateral.accumulateLine(
                                roi.leftTop, roi.rightTop, filter);
                        // The edges are walked leftTop, rightTop, rightBottom, leftBottom and back
                        // to leftTop, adding the two counters each edge returns.
                        int widthSum = topSize.width;
                        int heightSum = topSize.height;

                        Size2 rightSize = Quadrilateral.accumulateLine(
                                roi.rightTop, roi.rightBottom, filter);
                        widthSum += rightSize.width;
                        heightSum += rightSize.height;

                        Size2 bottomSize = Quadrilateral.accumulateLine(
                                roi.rightBottom, roi.leftBottom, filter);
                        widthSum += bottomSize.width;
                        heightSum += bottomSize.height;

                        Size2 leftSize = Quadrilateral.accumulateLine(
                                roi.leftBottom, roi.leftTop, filter);
                        widthSum += leftSize.width;
                        heightSum += leftSize.height;

                        float perimeterRatio = (float) heightSum / widthSum;

                        PointLocation leftBottom = roi.leftBottom;
                        PointLocation leftTop = roi.leftTop;
                        PointLocation rightTop = roi.rightTop;
                        PointLocation rightBottom = roi.rightBottom;

                        // Shoelace area of the ROI.
                        float area =
                                (float) Math.abs(((leftBottom.offsetY - leftTop.offsetY) *
                                        (leftBottom.offsetX + leftTop.offsetX)
                                        + 0.0
                                        +
                                        (leftTop.offsetY - rightTop.offsetY) *
                                                (leftTop.offsetX + rightTop.offsetX)
                                        +
                                        (rightTop.offsetY - rightBottom.offsetY) *
                                                (rightTop.offsetX + rightBottom.offsetX)
                                        +
                                        (rightBottom.offsetY - leftBottom.offsetY) *
                                                (rightBottom.offsetX + leftBottom.offsetX))
                                        / 2.0);
                        // For a ROI with corners (0,0), (100,0), (100,100) and (0,100), the only
                        // nonzero shoelace term is (0-100)*(100+100) = -20000, giving an area of
                        // 10000. A 60x50 component then uses 3000 / 10000 = 0.3 of it.
                        float usedRatio = (float) (rect.width() * rect.height()) / area;
                        // A component counts only when the height counter is at least 0.2 of the
                        // width counter and it covers under 0.4 of the ROI area.
                        if (perimeterRatio >= 0.2f && usedRatio < 0.4f) {
                            regions.add(rect);
                        }
                    }

                    // One accepted component is enough for true.
                    return regions.size() > 0;
                }

                return false;
            }

            // The mask was built, but the pyramid reported no components.
            return null;
        }

        // A frame whose median bin is 128 or below ends here without a mask.
        return false;
    }
}
