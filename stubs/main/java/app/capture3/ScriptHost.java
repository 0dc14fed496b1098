// Stand-in for the engine's compiled RenderScript kernels (a generated ScriptC class; its .rs
// kernels are not here): the kernel calls are taken and nothing is computed but the output
// kernel's turned copy. Its globals are set by slot through Script's own setVar and bindAllocation.
package app.capture3;

import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.Matrix3f;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;
import android.renderscript.Short4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScriptHost extends ScriptC {
    /** Packers of one global, made on first use. */
    public FieldPacker uint8Packer;
    public FieldPacker uint16Packer;
    public final Element maskColorElement;
    /** The globals set by slot: the output kernel's source, its size and rotation at 31 to 34. */
    private final Map<Integer, Object> globals = new ConcurrentHashMap<>();

    public ScriptHost(RenderScript rs) {
        super(0, rs);
        this.maskColorElement = Element.U8_4(rs);
    }

    @Override
    public void setVar(int index, int v) {
        super.setVar(index, v);
        globals.put(index, v);
    }

    @Override
    public void setVar(int index, BaseObj o) {
        super.setVar(index, o);
        globals.put(index, o);
    }

    public void setInputImage(Allocation image) {
    }

    public void setAngleTable(Allocation table) {
    }

    public void setFrameHeight(int height) {
    }

    public void setImageWidth(int width) {
    }

    public void setImageHeight(int height) {
    }

    public void setVerticalOffset(int offset) {
    }

    public void setTransform(Matrix3f transform) {
    }

    public void setIndicatorTransform(Matrix3f transform) {
    }

    public void setOverlayStyle(boolean showLetters, Short4 letterColor, boolean showBoxes, Short4 boxColor,
            boolean showOverallBox, Short4 overallBoxColor, int boxCount) {
    }

    public void bindMask(Allocation mask) {
    }

    public void initialize() {
    }

    public void flush() {
    }

    public void launchInner(Allocation input, Script.LaunchOptions options) {
    }

    public void launchBorder(Allocation input, Allocation mask, Script.LaunchOptions options) {
    }

    public void launchCollect(Allocation mask, Script.LaunchOptions options) {
    }

    public void launchSync(Allocation allocation) {
    }

    public void launchAsync(Allocation allocation) {
    }

    /** Copies the source into out (the bound size), turned clockwise by the bound rotation. */
    public void runSyncOutput(Allocation out) {
        Allocation source = (Allocation) globals.get(31);
        int width = (Integer) globals.get(32);
        int height = (Integer) globals.get(33);
        int rotation = (Integer) globals.get(34);
        int size = out.getElement().getBytesSize();
        byte[] from = new byte[source.getType().getCount() * size];
        source.copyTo(from);
        byte[] to = new byte[width * height * size];
        // Any rotation but 180 is a quarter turn, whose source is height wide.
        int sourceWidth = rotation == 180 ? width : height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sourceX = rotation == 180 ? width - 1 - x : rotation == 270 ? height - 1 - y : y;
                int sourceY = rotation == 180 ? height - 1 - y : rotation == 270 ? x : width - 1 - x;
                System.arraycopy(from, (sourceY * sourceWidth + sourceX) * size, to, (y * width + x) * size, size);
            }
        }
        out.copyFrom(to);
    }

    public void runAsyncOutput(Allocation out) {
    }

    public void runMask(Allocation mask) {
    }

    public void syncFrom(Allocation allocation) {
    }

    public void drawBackgroundMask(Allocation target) {
    }

    public void forEachBackground(Allocation luma) {
    }

    public void forEachOverlay(Allocation luma) {
    }

    public void forEachWarp(Allocation out, Script.LaunchOptions options) {
    }

    public void forEachRow(Allocation indices, Script.LaunchOptions options) {
    }

    public void forEachColumn(Allocation indices, Script.LaunchOptions options) {
    }

    public void forEachClearBounds(Allocation bounds, Script.LaunchOptions options) {
    }

    public void forEachClearMask(Allocation mask, Script.LaunchOptions options) {
    }

    public void resetMask(Allocation mask) {
    }

    public void forEachApplyMask(Allocation result, Allocation mask, Script.LaunchOptions options) {
    }

    public void forEachSharpness(Allocation luma, Allocation corners, float threshold, Allocation scores,
            Allocation sharpness) {
    }

    public void forEachPerspective(Allocation rgb, Allocation rgbaOut, Allocation grayOut, int grayWidth,
            int grayHeight) {
    }
}
