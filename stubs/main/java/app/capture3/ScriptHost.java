// Stand-in for the engine's compiled RenderScript kernels (a generated ScriptC class; its .rs
// kernels are not here): the calls are taken and nothing is computed. Its globals are set by slot.
package app.capture3;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.Matrix3f;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.Short4;

public final class ScriptHost {
    public final RenderScript rs;
    public final FieldPacker uint8Packer = new FieldPacker(1);
    public final FieldPacker uint16Packer = new FieldPacker(2);
    public final Element maskColorElement;

    public ScriptHost(RenderScript rs) {
        this.rs = rs;
        this.maskColorElement = Element.U8_4(rs);
    }

    public void setVar(int slot, int value) {
    }

    public void setVar(int slot, float value) {
    }

    public void setVar(int slot, Allocation value) {
    }

    public void setVar(int slot, FieldPacker value) {
    }

    public void setVar(int slot, FieldPacker value, Element element, int[] dims) {
    }

    public void bindAllocation(Allocation allocation, int slot) {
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

    public void runSyncOutput(Allocation out) {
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

    public void destroy() {
    }
}
