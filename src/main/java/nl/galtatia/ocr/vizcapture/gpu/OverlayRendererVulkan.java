/*
 * Draws the scan overlay through a native renderer onto a TextureView's surface: a background
 * mask, a guidance indicator drawn from an Android View, and MRZ character boxes. ensureSurface
 * attaches a Surface lazily once the view is available. renderBackground and renderOverlay do
 * nothing until then, and sendFrame submits a frame only while a surface is attached. The
 * indicator is drawn into a reused bitmap and uploaded only after updateIndicator or markDirty
 * flags it. Its size drives updateOverlayVariables, which passes the inverted crop matrix, the
 * corner radius and the mask color to native code.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import crop.CropResult;

import mrz.result.MrzResult;


import transform.CropMath;
import transform.IndicatorScale;
import util.NativeCheck;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.ocr.vizcapture.model.OverlaySettings;

import text.a_2;

import render.overlay.OverlayRenderer;

import mrz.layout.Matrix2;
import mrz.layout.Quadrilateral;

public final class OverlayRendererVulkan implements OverlayRenderer {
    public long handle;
    public final int margin;
    public Surface surface;
    public TextureView textureView;
    /**
     * True only after nativeSetSurface has accepted the current Surface; reset whenever a new
     * TextureView is set.
     */
    public boolean surfaceReady;
    public boolean indicatorDirty;
    /**
     * Carries the indicator: buffer is the Bitmap, extra is the View drawn into it, and width and
     * height are its layout size.
     */
    public CropResult indicator;
    public final int[] rectBuffer;

    public OverlayRendererVulkan(VulkanContext context, MrzDetectorVulkan detector, 
                                 LinesDetectorVulkan lines, int sw, int sh, int margin) {
        this.margin = margin;
        this.handle = nativeInit(context.handle, detector.handle, 
            lines.handle, sw, sh, margin);
        NativeCheck.requireHandle(this.handle);
        // Room for 200 rectangles of four ints. updateOverlay writes rows times cols boxes plus one
        // union box, so rows times cols may be at most 199.
        this.rectBuffer = new int[200 * 4];
    }

    @Override
    public void setTextureView(TextureView view) {
        this.textureView = view;
        // Clearing surfaceReady makes the next ensureSurface build a Surface from the new view's
        // texture.
        this.surfaceReady = false;
    }

    @Override
    public void updateIndicator(View view) {
        // Layout parameter sizes are used, not the measured size of the view.
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;

        CropResult prev = indicator;
        Bitmap bitmap = prev != null ? (Bitmap) prev.buffer : null;
        
        // A new bitmap is made only when none exists or the size has changed. Otherwise the
        // previous CropResult, its bitmap and its stored view are kept, even if a different view
        // is passed.
        if (bitmap == null || prev.width != width || prev.height != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            prev = new CropResult();
            prev.extra = view;
            prev.buffer = bitmap;
            prev.width = width;
            prev.height = height;
        }
        
        indicator = prev;
        // Marks the indicator dirty, so the next renderOverlay draws the view into the bitmap and
        // uploads it.
        indicatorDirty = true;
    }

    @Override
    public void applyBackgroundMask(OverlaySettings settings) {
        // The clear is issued whether or not a surface could be attached.
        ensureSurface();

        nativeClearOverlay(handle, settings.getBackgroundMaskColor());
    }

    @Override
    public void renderBackground(Quadrilateral doc, OverlaySettings settings, int sw, int sh) {
        if (ensureSurface()) {
            // Passing true makes updateOverlayVariables scale the corner radius to the document.
            updateOverlayVariables(doc, true, settings, sw, sh);
            nativeDrawMask(handle);
            return;
        }
    }

    @Override
    public void updateOverlay(MrzResult mrz, float canvasHeight, OverlaySettings settings) {
        // Starts inverted, so Android's Rect.union takes the first non-empty box outright and
        // widens from there.
        Rect bounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        
        ArrayList<List<Rect>> rowList = (ArrayList<List<Rect>>) mrz.boxes;
        int rows = rowList.size();
        // The first row's size is used as the stride for every row. An empty box list makes get(0)
        // throw IndexOutOfBoundsException.
        int cols = rowList.get(0).size();
        int rowIdx = 0;

        for (List<Rect> row : rowList) {
            int colIdx = 0;
            for (Rect box : row) {
                // Offset of this box's four ints in rectBuffer, as computed by a_2.d from the row,
                // the column stride and the column.
                int base = a_2.d(rowIdx, cols, colIdx, 4);
                rectBuffer[base] = box.left;
                rectBuffer[base + 1] = box.top;
                rectBuffer[base + 2] = box.right;
                rectBuffer[base + 3] = box.bottom;
                bounds.union(box);
                colIdx++;
            }
            rowIdx++;
        }

        // The union of all character boxes follows the individual boxes
        int totalBase = rows * cols * 4;
        rectBuffer[totalBase + 0] = bounds.left;
        rectBuffer[totalBase + 1] = bounds.top;
        rectBuffer[totalBase + 2] = bounds.right;
        rectBuffer[totalBase + 3] = bounds.bottom;

        // The count passed is the number of character boxes, without the union box.
        nativeDrawMrz(handle, settings, canvasHeight, rectBuffer, rows * cols);
    }

    @Override
    public void renderOverlay(Quadrilateral doc, OverlaySettings settings, int sw, int sh) {
        // Returns before the dirty flag is read, so a pending indicator upload waits until a
        // surface is attached.
        if (!ensureSurface()) return;
        
        if (indicatorDirty) {
            CropResult current = indicator;
            if (current != null) {
                Bitmap bmp = (Bitmap) current.buffer;
                // The view is drawn into the existing bitmap, and that bitmap is then uploaded as
                // a texture.
                Canvas canvas = new Canvas(bmp);
                ((View) current.extra).draw(canvas);
                NativeCheck.requireSuccess(nativeLoadIndicatorTexture(handle, bmp));
            }
            // This is cleared even when no indicator is set, so a later updateIndicator or
            // markDirty is needed to upload one.
            indicatorDirty = false;
        }
        
        // Passing false keeps the corner radius at its unscaled setting.
        updateOverlayVariables(doc, false, settings, sw, sh);
        nativeDrawIndicator(handle);
    }

    @Override
    public void markDirty() {
        indicatorDirty = true;
    }

    @Override
    public void sendFrame() {
        // Frames are not submitted until ensureSurface has attached a surface.
        if (surfaceReady) {
            boolean success = nativeExecute(handle);
            NativeCheck.requireSuccess(success);
        }
    }

    @Override
    public void updateDimensions(int width, int height, int margin) {
        boolean success = nativeUpdateDimensions(handle, width, height, margin);
        NativeCheck.requireSuccess(success);
    }

    @Override
    public void destroy() {
        // The Java Surface is released before the native renderer is destroyed.
        if (surface != null) surface.release();
        surface = null;
        nativeDestroy(handle);
        handle = 0;
    }

    /**
     * Crops the document quad at the indicator's aspect ratio, then sends the inverted crop
     * matrix, corner radius, mask color and indicator size to native code. Example: a 300 by 200
     * indicator gives aspect 1.5 for CropMath.computeCrop.
     */
    public void updateOverlayVariables(Quadrilateral doc, boolean isMask, OverlaySettings settings, int sw, int sh) {
        CropResult prev = indicator;
        // Does nothing until updateIndicator has provided the indicator size.
        if (prev == null) return;

        int w = prev.width;
        int h = prev.height;
        float aspect = w / (float) h;

        CropResult crop = CropMath.computeCrop(aspect, doc.leftTop, doc.rightTop,
                                               doc.rightBottom, doc.leftBottom, w, h);
        // In mask mode the radius is multiplied by IndicatorScale.computeScale, which takes the
        // document, view, margin, indicator width and surface size; otherwise the scale is 1.
        float scale = isMask ? IndicatorScale.computeScale(doc, textureView, margin, w, sw, sh) : 1f;
        float radius = settings.getGuidanceIndicatorCornerRadius() * scale;

        // crop.extra must be a Matrix2, and its inverse is sent rather than the matrix itself.
        float[] specs = ((Matrix2) crop.extra).invert().toFloatArray();
        boolean success = nativeSetUpOverlayVariables(
            handle, radius, settings.getBackgroundMaskColor(),
            prev.width, prev.height, specs
        );
        NativeCheck.requireSuccess(success);
    }

    public boolean ensureSurface() {
        if (textureView == null || !textureView.isAvailable()) return false;
        // surfaceReady is set only when the attach succeeds, so the native attach is retried until
        // it succeeds for a texture view, and later calls return true without repeating it.
        if (!surfaceReady) {
            Surface previous = surface;
            // Each attempt makes a fresh Surface from the view's current texture.
            surface = new Surface(textureView.getSurfaceTexture());
            surfaceReady = nativeSetSurface(handle, surface);
            // The previous Surface is released only after the native side has been given the new
            // one.
            if (previous != null) previous.release();
            return surfaceReady;
        }
        return true;
    }

    private native long nativeInit(long context, long detector, long lines, int sw, int sh, int margin);
    private native void nativeDestroy(long ptr);
    private native boolean nativeExecute(long ptr);
    private native boolean nativeSetSurface(long ptr, Surface surface);
    private native boolean nativeUpdateDimensions(long ptr, int w, int h, int m);
    private native boolean nativeLoadIndicatorTexture(long ptr, Bitmap bitmap);
    private native boolean nativeSetUpOverlayVariables(
        long ptr, float cr, int bg, int iw, int ih, float[] i2o
    );
    private native void nativeClearOverlay(long ptr, int color);
    private native void nativeDrawIndicator(long ptr);
    private native void nativeDrawMrz(long ptr, OverlaySettings s, float h, int[] rcs, int c);
    private native void nativeDrawMask(long ptr);
}
