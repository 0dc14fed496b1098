/*
 * Warps one camera luma frame with RenderScript into a fixed width × height U8 result, limited to
 * a window around the crop bounds. renderOverlay scales the source luma once per frame source and
 * binds it with the crop's transform to the script. It then warps inside a 50-pixel margin around
 * the clamped bounds and calls updateBounds, which runs the row and column kernels, applies the
 * mask, and saves the window that clear reuses. getFrameBytes and getPixels copy results back into
 * reused arrays, and destroy frees the allocations made here plus the pyramid buffers.
 */
package render.overlay;

import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.Type;

import app.camera.NodeOwner;
import app.capture3.ScriptHost;

import crop.CropResult;

import mrz.layout.Matrix2;

import pyramid.PyramidBuffers;

public final class ResizeRenderer implements ScanSurface {
  /**
   * U8 plane of the result's size; updateBounds resets it and applies it, and clear wipes it.
   */
  public final Allocation maskAllocation;
  /**
   * Window saved by the last updateBounds, without the margin; clear reads it.
   */
  public final Script.LaunchOptions launchOptions;
  public final Allocation boundsAllocation;
  public final Allocation resultAllocation;
  public final Allocation sourceX;
  public final Allocation sourceY;
  /**
   * Filled with 0..height-1, one entry per row; forEachRow runs over it.
   */
  public final Allocation xIndices;
  /**
   * Filled with 0..width-1, one entry per column; forEachColumn runs over it.
   */
  public final Allocation yIndices;
  public final ScriptHost script;
  public final RsFrameSource data;
  public final NodeOwner buffers;
  public final int width;
  public final int height;
  public final PyramidBuffers maskProcessor;
  /**
   * Every getFrameBytes call writes into this one array, so each call overwrites what the last
   * call returned.
   */
  public final byte[] output;

  @Override
  public void updateSize(int newWidth, int newHeight) {
    // Dimensions are fixed at construction, so a new size needs a new instance.
    throw new UnsupportedOperationException("Update dimensions is not supported on RenderScript");
  }

  @Override
  public int getRotation() {
    PyramidBuffers processor = this.maskProcessor;
    // Returns 0 whenever the pyramid holds no components.
    return processor.hasComponents() ? processor.extractComponents(this.buffers) : 0;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  /**
   * bounds is changed in place: it is shifted down by the vertical offset and clamped to the
   * image. crop.extra must hold a Matrix2.
   */
  @Override
  public void renderOverlay(CropResult crop, RectF bounds) {
    ScriptIntrinsicResize resize = this.data.resize;
    Allocation input = this.data.yuvInput;
    Allocation output = this.data.outputLuma;
    byte[] bytes = this.data.yuvBytes;
    int height = this.data.inputHeight;
    int width = this.data.inputWidth;
    // The script is fed fullLuma below, whichever branch ran here.
    Allocation scaledLuma = this.data.fullLuma;
    // Scaling runs once per frame source: the scaledReady flag skips it on later calls until the source
    // clears the flag. bytes must hold at least width * height values.
    if (!this.data.scaledReady) {
      this.data.scaledReady = true;
      // Same size: the bytes go straight into the target with no resize; when outputLuma exists it
      // is the target and publish is called afterwards.
      if (this.data.sameSize) {
        if (output == null) {
          scaledLuma.copy1DRangeFrom(0, width * height, bytes);
        } else {
          output.copy1DRangeFrom(0, width * height, bytes);
          this.data.publish(this.data.outputLuma, this.data.fullLuma, this.data.outputWidth, this.data.outputHeight, false);
        }
      } else {
        // Different size: the bytes go into the input allocation first, and the resize intrinsic
        // bicubic-scales them into the target.
        input.copy1DRangeFrom(0, width * height, bytes);
        resize.setInput(input);
        if (output == null) {
          resize.forEach_bicubic(scaledLuma);
        } else {
          resize.forEach_bicubic(output);
          this.data.publish(this.data.outputLuma, this.data.fullLuma, this.data.outputWidth, this.data.outputHeight, false);
        }
      }
    }
    Script lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(51, scaledLuma);
    }
    lockableVar = this.script;
    // The size is read from the luma's own Type, so the script gets the scaled dimensions rather
    // than inputWidth and inputHeight.
    width = scaledLuma.getType().getX();
    synchronized (lockableVar) {
      lockableVar.setVar(52, width);
    }
    lockableVar = this.script;
    height = scaledLuma.getType().getY();
    synchronized (lockableVar) {
      lockableVar.setVar(53, height);
    }
    lockableVar = this.script;
    // From here the locals width and height are reused as scratch values.
    width = crop.height;
    synchronized (lockableVar) {
      lockableVar.setVar(49, width);
    }
    this.script.setFrameHeight(this.height);
    this.script.setTransform(((Matrix2) crop.extra).toMatrix3f());
    // Example: height 720 and crop.height 600 give an offset of 120, which goes to the script and
    // also moves bounds down by 120.
    width = this.height - crop.height;
    this.script.setVerticalOffset(width);
    bounds.offset(0.0f, (float) width);
    // Clamped to the last valid pixel: with width 640, a right edge of 700 becomes 639.
    bounds.left = Math.max(0.0f, bounds.left);
    bounds.right = Math.min((float) this.width - 1.0f, bounds.right);
    bounds.top = Math.max(0.0f, bounds.top);
    bounds.bottom = Math.min((float) this.height - 1.0f, bounds.bottom);
    Script.LaunchOptions launchOptions = new Script.LaunchOptions();
    int limit = this.width;
    // Example: left 30 and right 400 on width 640 give an x launch range of 0 to 450.
    launchOptions.setX(Math.max(0, (int) bounds.left - 50), Math.min(limit, (int) bounds.right + 50));
    launchOptions.setY(Math.max(0, (int) bounds.top - 50), Math.min(this.height, (int) bounds.bottom + 50));
    this.script.forEachWarp(this.resultAllocation, launchOptions);
    // Must follow the warp, because forEachApplyMask in updateBounds works on the result the warp
    // just wrote.
    this.updateBounds(bounds);
  }

  /**
   * Creates every buffer at the fixed width × height and binds each one to the script. initialize
   * is called only after all bindings and image sizes are set.
   */
  public ResizeRenderer(RenderScript rs, ScriptHost script, RsFrameSource data, NodeOwner buffers, int width, int height) {
    this.script = script;
    this.data = data;
    this.buffers = buffers;
    this.width = width;
    this.height = height;
    this.output = new byte[width * height];
    this.maskProcessor = new PyramidBuffers(rs, script, width, height, true);
    this.launchOptions = new Script.LaunchOptions();
    Element i32 = Element.I32(rs);
    // Index lists for the row and column kernels, holding 0..height-1 and 0..width-1.
    Allocation allocation = Allocation.createTyped(rs, Type.createX(rs, i32, height));
    this.xIndices = allocation;
    allocation = Allocation.createTyped(rs, Type.createX(rs, i32, width));
    this.yIndices = allocation;
    int[] indices = new int[height];
    for (int i = 0; i < height; i++) {
      indices[i] = i;
    }
    this.xIndices.copyFrom(indices);
    int[] columns = new int[width];
    for (int x = 0; x < width; x++) {
      columns[x] = x;
    }
    this.yIndices.copyFrom(columns);
    Element f322 = Element.F32_2(rs);
    // Two float2 planes and three U8 planes, all width × height.
    allocation = Allocation.createTyped(rs, Type.createXY(rs, f322, width, this.height));
    this.sourceX = allocation;
    allocation = Allocation.createTyped(rs, Type.createXY(rs, f322, width, this.height));
    this.sourceY = allocation;
    Element element = Element.U8(rs);
    allocation = Allocation.createTyped(rs, Type.createXY(rs, element, width, this.height));
    this.resultAllocation = allocation;
    allocation = Allocation.createTyped(rs, Type.createXY(rs, element, width, this.height));
    this.boundsAllocation = allocation;
    allocation = Allocation.createTyped(rs, Type.createXY(rs, element, width, this.height));
    this.maskAllocation = allocation;
    Script lockableVar = this.script;
    // Each setVar in this class runs while holding the script's monitor.
    synchronized (lockableVar) {
      lockableVar.setVar(27, this.sourceY);
    }
    lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(26, this.sourceX);
    }
    lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(23, this.resultAllocation);
    }
    lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(24, this.boundsAllocation);
    }
    this.script.bindMask(this.maskAllocation);
    this.script.setImageWidth(width);
    this.script.setImageHeight(this.height);
    // Kept last, so the script starts with every buffer and size in place.
    this.script.initialize();
  }

  @Override
  public byte[] getFrameBytes() {
    // Copies the whole result into the shared output array and returns that same array each time.
    this.resultAllocation.copyTo(this.output);
    return this.output;
  }

  @Override
  public void clear() {
    // Clears bounds and mask inside the window saved by updateBounds, kept one pixel away from
    // every edge: a saved x range of 0..640 on width 640 becomes 1..639. LaunchOptions.setX
    // rejects an end that is not above its start, so the saved window must be wider than that
    // border.
    Script.LaunchOptions launchOptions = new Script.LaunchOptions();
    Script.LaunchOptions current = this.launchOptions;
    launchOptions.setX(Math.max(1, current.getXStart()), Math.min(this.width - 1, current.getXEnd()));
    launchOptions.setY(Math.max(1, current.getYStart()), Math.min(this.height - 1, current.getYEnd()));
    this.script.forEachClearBounds(this.boundsAllocation, launchOptions);
    this.script.forEachClearMask(this.maskAllocation, launchOptions);
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public void destroy() {
    // Frees what the constructor created plus the pyramid's eight buffers; data, buffers and
    // script are not destroyed here.
    this.xIndices.destroy();
    this.yIndices.destroy();
    this.sourceY.destroy();
    this.sourceX.destroy();
    this.resultAllocation.destroy();
    this.boundsAllocation.destroy();
    this.maskAllocation.destroy();
    PyramidBuffers processor = this.maskProcessor;
    ((Allocation) processor.buffer0).destroy();
    ((Allocation) processor.buffer1).destroy();
    ((Allocation) processor.buffer2).destroy();
    ((Allocation) processor.buffer3).destroy();
    ((Allocation) processor.buffer4).destroy();
    ((Allocation) processor.buffer5).destroy();
    ((Allocation) processor.buffer6).destroy();
    ((Allocation) processor.buffer7).destroy();
  }

  @Override
  public int[] getPixels() {
    // Copies the owner's stat allocation into the owner's array and returns that shared array.
    NodeOwner owner = this.buffers;
    Allocation allocation = owner.statAllocation;
    int[] pixels = owner.statArray;
    allocation.copyTo(pixels);
    return pixels;
  }

  public void updateBounds(RectF rectF) {
    // The range starts 50 pixels before the rect and ends 51 pixels after it, with the end
    // exclusive. Example: left 30 and right 400 on width 640 give 0..451.
    int xStart = Math.max(0, (int) rectF.left - 50);
    int xEnd = Math.min(this.width, (int) rectF.right + 51);
    int yStart = Math.max(0, (int) rectF.top - 50);
    int yEnd = Math.min(this.height, (int) rectF.bottom + 51);
    Script lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(66, xStart);
    }
    lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(67, xEnd);
    }
    lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(68, yStart);
    }
    lockableVar = this.script;
    synchronized (lockableVar) {
      lockableVar.setVar(69, yEnd);
    }
    // The row kernel runs over entries yStart..yEnd of the row list, and the column kernel over
    // entries xStart..xEnd of the column list.
    Script.LaunchOptions optionsX = new Script.LaunchOptions();
    optionsX.setX(yStart, yEnd);
    Script.LaunchOptions optionsY = new Script.LaunchOptions();
    optionsY.setX(xStart, xEnd);
    this.script.forEachRow(this.xIndices, optionsX);
    this.script.forEachColumn(this.yIndices, optionsY);
    // Saves the unexpanded rect, which the mask pass below and a later clear both use.
    this.launchOptions.setX((int) rectF.left, (int) rectF.right);
    this.launchOptions.setY((int) rectF.top, (int) rectF.bottom);
    // The mask is reset, then applied to the result only inside the rect, not inside the margin.
    this.script.resetMask(this.maskAllocation);
    this.script.forEachApplyMask(this.resultAllocation, this.maskAllocation, this.launchOptions);
  }
}
