/*
 * Draws the scan overlay with RenderScript into an RGBA allocation attached to a TextureView's
 * surface, created lazily once the view is available. updateIndicator prepares an RGBA allocation
 * sized for the guide view and marks it dirty. While the flag is set, renderOverlay draws that
 * view into the allocation, then configureKernel binds it with the inverse crop transform before
 * the overlay or background kernel runs over the scene luma. updateOverlay packs the MRZ character
 * boxes and their union into an int buffer shared with the script, and sendFrame pushes the
 * finished frame. Each setVar call is made while holding the script's monitor.
 */
package render.overlay;

import app.capture3.ScriptHost;

import crop.CropResult;

import transform.CropMath;
import transform.IndicatorScale;

import collections.CollectionUtils2;

import mrz.result.MrzResult;

import mrz.layout.Matrix2;
import mrz.layout.Quadrilateral;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSInvalidStateException;
import android.renderscript.RenderScript;
import android.renderscript.Short4;
import android.renderscript.Type;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import nl.galtatia.ocr.vizcapture.model.OverlaySettings;

public final class RsOverlayRenderer implements OverlayRenderer {
    public final ScriptHost script;
    /**
     * 200 × 4 ints, room for up to 199 character boxes plus the overall box.
     */
    public final Allocation surfaceAllocation;
    /**
     * CPU copy of the box data; only the first (boxCount + 1) × 4 ints are uploaded.
     */
    public final int[] positions;
    public final RsFrameSource sceneData;
    /**
     * Created lazily by ensureSurfaceAllocation and attached to surface; null until the
     * TextureView becomes available.
     */
    public Allocation outputAllocation;
    public Surface surface;
    public TextureView textureView;
    /**
     * CropResult used as a holder: the size, the guide View in extra, and its RGBA allocation in
     * buffer.
     */
    public CropResult indicator;
    public final RenderScript renderScript;
    /**
     * Set by markDirty and updateIndicator; renderOverlay redraws the indicator view, then clears
     * it.
     */
    public boolean dirty;
    public final int width;
    public final int height;
    public final int colorChannel;

    /**
     * Sizes are fixed. The box buffer is bound to the script, and width, height and colorChannel
     * are set once here.
     */
    public RsOverlayRenderer(RenderScript rs, ScriptHost script, RsFrameSource sceneData, int width, int height, int colorChannel) {
        this.renderScript = rs;
        this.script = script;
        this.sceneData = sceneData;
        this.width = width;
        this.height = height;
        this.colorChannel = colorChannel;
        surfaceAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), 200 * 4));
        positions = new int[200 * 4];
        if (surfaceAllocation == null) {
            script.bindAllocation((Allocation) null, 65);
        } else {
            script.bindAllocation(surfaceAllocation, 65);
        }

        synchronized (script) {
            script.setVar(60, width);
        }

        synchronized (script) {
            script.setVar(61, height);
        }

        synchronized (script) {
            script.setVar(59, colorChannel);
        }
    }

    @Override
    public final void sendFrame() {
        // Does nothing until ensureSurfaceAllocation has created the output; otherwise ioSend
        // pushes the drawn frame to the surface.
        Allocation growAllocation = this.outputAllocation;
        if (growAllocation != null) {
            growAllocation.ioSend();
        }
    }

    @Override
    public final void markDirty() {
        this.dirty = true;
    }

    @Override
    public void updateOverlay(MrzResult mrzResult, float cornerRadius, OverlaySettings settings) {
        // Starts empty (inverted), and Rect.union replaces an empty rect with its argument, so the
        // result covers only the boxes added below.
        Rect unified = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        ArrayList lines = (ArrayList) mrzResult.boxes;
        int rows = lines.size();
        int charactersInRow = ((List) lines.get(0)).size();
        int lineCount = lines.size();
        int row = 0;
        int index = 0;
        // Each box takes four ints (left, top, right, bottom), row by row.
        while (index < lineCount) {
            Object line = lines.get(index);
            index++;
            int nextRow = row + 1;
            if (row < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            Iterator iterator = ((List) line).iterator();
            int column = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextColumn = column + 1;
                if (column < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Rect box = (Rect) item;
                int offset = text.a_2.d(row, charactersInRow, column, 4);
                int[] positions = this.positions;
                positions[offset] = box.left;
                positions[offset + 1] = box.top;
                positions[offset + 2] = box.right;
                positions[offset + 3] = box.bottom;
                // Each non-empty box widens the union that becomes the overall box.
                unified.union(box);
                column = nextColumn;
            }
            row = nextRow;
        }

        // The overall box follows the last character box.
        int boxCount = rows * charactersInRow;
        int overallOffset = boxCount * 4;
        this.positions[overallOffset] = unified.left;
        this.positions[overallOffset + 1] = unified.top;
        this.positions[overallOffset + 2] = unified.right;
        this.positions[overallOffset + 3] = unified.bottom;
        // Uploads only the used prefix: the character boxes plus the overall box.
        this.surfaceAllocation.copy1DRangeFrom(0, (boxCount + 1) * 4, this.positions);

        synchronized (this.script) {
            this.script.setVar(63, cornerRadius);
        }

        // boxCount excludes the overall box, which sits right after the last character box.
        this.script.setOverlayStyle(settings.getShowLetters(), colorToShort4(settings.getLetterColor()), settings.getShowBoxes(), colorToShort4(settings.getBoxColor()), settings.getShowOverallBox(), colorToShort4(settings.getOverallBoxColor()), boxCount);
    }

    @Override
    public final void updateDimensions(int width, int height, int rotation) {
        // Size is fixed at construction, so this always throws.
        throw new UnsupportedOperationException("Update dimensions is not supported on RenderScript");
    }

    @Override
    public final void destroy() {
        this.surfaceAllocation.destroy();
        Allocation output = this.outputAllocation;
        if (output != null) {
            try {
                output.destroy();
                Unit unit = Unit.INSTANCE;
            } catch (RSInvalidStateException e) {
                Log.w("OverlayRenderer", "Failed to destroy the overlay", e);
            }
        }

        Surface currentSurface = this.surface;
        if (currentSurface != null) {
            currentSurface.release();
        }

        this.surface = null;

        CropResult current = this.indicator;

        if (current != null) {
            try {
                ((Allocation) current.buffer).destroy();
            } catch (RSInvalidStateException e) {
                Log.w("OverlayRenderer", "Failed to destroy the indicator", e);
            }
        }

        this.indicator = null;
    }

    @Override
    public void updateIndicator(View guideView) {
        int width = guideView.getLayoutParams().width;
        int height = guideView.getLayoutParams().height;
        CropResult current = this.indicator;
        if ((current != null ? (Allocation) current.buffer : null) == null || current.width != width || current.height != height) {
            if (current != null) {
                try {
                    ((Allocation) current.buffer).destroy();
                } catch (RSInvalidStateException e) {
                    Log.w("OverlayRenderer", "Failed to destroy the indicator", e);
                }
            }

            RenderScript rs = this.renderScript;
            Type type = Type.createXY(rs, Element.RGBA_8888(rs), width, height);
            // Its surface receives the view drawing in renderOverlay.
            Allocation inputTexture = Allocation.createTyped(rs, type, 35);
            current = new CropResult(width, height, guideView, Objects.requireNonNull(inputTexture));
        }

        this.indicator = current;
        this.dirty = true;
    }

    @Override
    public void applyBackgroundMask(OverlaySettings settings) {
        Allocation target = this.ensureSurfaceAllocation();
        if (target != null) {
            synchronized (this.script) {
                this.script.setVar(58, target);
            }

            ScriptHost host = this.script;
            Short4 shortColour = colorToShort4(settings.getBackgroundMaskColor());
            synchronized (host) {
                // 1 × 4 bytes: one element of four U8 channels, filled from the Short4.
                FieldPacker packer = new FieldPacker(1 * 4);
                packer.addU8(shortColour);
                int[] dim = new int[1];
                dim[0] = 1;
                host.setVar(30, packer, host.maskColorElement, dim);
            }

            this.script.drawBackgroundMask(target);
        }
    }

    @Override
    public void renderBackground(Quadrilateral rects, OverlaySettings settings, int flipped, int rotationDegrees) {
        ScriptHost scriptRef = this.script;

        Allocation luma = this.sceneData.getLumaOutput();
        if (this.indicator == null) {
            return;
        }

        Allocation surface = this.ensureSurfaceAllocation();
        if (surface == null) {
            return;
        }

        synchronized (scriptRef) {
            scriptRef.setVar(58, surface);
        }

        this.configureKernel(rects, true, settings, flipped, rotationDegrees);
        scriptRef.forEachBackground(luma);
    }

    @Override
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void renderOverlay(Quadrilateral rects, OverlaySettings settings, int flipped, int rotationDegrees) {
        Allocation luma = this.sceneData.getLumaOutput();
        Allocation target = this.ensureSurfaceAllocation();
        if (target != null) {
            synchronized (this.script) {
                this.script.setVar(58, target);
            }

            if (this.dirty) {
                CropResult current = this.indicator;
                if (current != null) {
                    try {
                        Surface indicatorSurface = ((Allocation) current.buffer).getSurface();
                        Canvas canvas = indicatorSurface.lockCanvas((Rect) null);
                        ((View) current.extra).draw(canvas);
                        indicatorSurface.unlockCanvasAndPost(canvas);
                        ((Allocation) current.buffer).ioReceive();
                    } catch (IllegalArgumentException e) {
                        Log.w("OverlayRenderer", "Failed to lock canvas and update inputTexture", e);
                    }
                }

                this.dirty = false;
            }

            this.configureKernel(rects, false, settings, flipped, rotationDegrees);
            this.script.forEachOverlay(luma);
        }
    }

    /**
     * Does nothing without an indicator. Passes the indicator's aspect ratio, size and the four
     * corners to CropMath.computeCrop and sends the inverse of the Matrix2 it returns in extra to
     * the script. A zero indicator height gives an infinite or NaN ratio, because the division is
     * in float.
     */
    public void configureKernel(Quadrilateral rects, boolean flip, OverlaySettings settings, int flipped, int rotationDegrees) {
        CropResult current = this.indicator;
        if (current == null) {
            return;
        } else {
            int indicatorWidth = current.width;
            int indicatorHeight = current.height;
            CropResult crop = CropMath.computeCrop((float) indicatorWidth / indicatorHeight, rects.leftTop, rects.rightTop, rects.rightBottom, rects.leftBottom, indicatorWidth, indicatorHeight);
            ScriptHost lockTarget = this.script;
            Allocation indicatorAllocation = (Allocation) current.buffer;
            synchronized (lockTarget) {
                lockTarget.setVar(54, indicatorAllocation);
            }

            lockTarget = this.script;
            int width = current.width;
            synchronized (lockTarget) {
                lockTarget.setVar(55, width);
            }

            lockTarget = this.script;
            int height = current.height;
            synchronized (lockTarget) {
                lockTarget.setVar(56, height);
            }

            float scale;
            // Only renderBackground passes true; renderOverlay keeps the scale at 1.
            if (flip) {
                scale = IndicatorScale.computeScale(rects, this.textureView, this.colorChannel, current.width, flipped, rotationDegrees);
            } else {
                scale = 1.0F;
            }

            lockTarget = this.script;
            // Example: scale 1.5 and radius 8 give 12.
            float f = scale * settings.getGuidanceIndicatorCornerRadius();
            synchronized (lockTarget) {
                lockTarget.setVar(57, f);
            }

            lockTarget = this.script;
            Matrix2 inverted = ((Matrix2) crop.extra).invert();
            lockTarget.setIndicatorTransform(inverted.toMatrix3f());
        }
    }

    /**
     * Returns null while no TextureView is set or the view is unavailable. Otherwise it creates
     * the output once, a width × height RGBA allocation on a new Surface over the view's
     * SurfaceTexture, and returns that cached allocation on later calls.
     */
    public Allocation ensureSurfaceAllocation() {
        TextureView view = this.textureView;
        if (view == null) {
            return null;
        } else if (!view.isAvailable()) {
            return null;
        } else {
            Allocation allocation = this.outputAllocation;
            if (allocation == null) {
                SurfaceTexture surfaceTexture = view.getSurfaceTexture();
                this.surface = new Surface(surfaceTexture);
                RenderScript rs = this.renderScript;
                Type type = Type.createXY(rs, Element.RGBA_8888(rs), this.width, this.height);
                Allocation created = Allocation.createTyped(rs, type, 65);
                created.setSurface(this.surface);
                this.outputAllocation = created;
                allocation = this.outputAllocation;
            }

            return allocation;
        }
    }

    // Splits an ARGB colour into RGBA components.
    public static Short4 colorToShort4(int color) {
        // Example: 0x80FF8000 gives red 255, green 128, blue 0, alpha 128; the 0xff mask keeps
        // alpha positive after the sign-extending shift.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        int alpha = color >> 24 & 0xff;
        return new Short4((short) red, (short) green, (short) blue, (short) alpha);
    }
}
