/*
 * Holds recognised MRZ text split into lines, with per-character boxes, an image and scores, and
 * cuts out the image area covered by a block of character cells. getCrop joins the boxes of the
 * chosen rows and columns into one rectangle, then shifts it up by cropOffset before cropping
 * vizImage. getMRZBitmap asks for the whole grid. The line width comes from the first line alone.
 */
package mrz.layout;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import text.TypefaceHolder;

public final class MrzResult implements MachineReadableZone {
    public final String[] lines;
    public final ArrayList boxes;
    public final Bitmap vizImage;
    public final int cropOffset;
    public final float[][] scores;

    public MrzResult(String text, ArrayList boxes, Bitmap vizImage, int cropOffset, float[][] scores) {
        // Text is split on "\n", so a two-line MRZ of 44 characters each gives lines of length 2,
        // with every row as wide as lines[0].
        String[] splitLines = (String[]) TypefaceHolder.split(text, new String[]{"\n"}).toArray(new String[0]);
        this.lines = splitLines;
        this.boxes = boxes;
        this.vizImage = vizImage;
        this.cropOffset = cropOffset;
        this.scores = scores;
    }

    @Override
    public final Bitmap getCrop(int x, int y, int width, int height) {
        // Bounds are in character cells, not pixels: for 2 lines of 44, getCrop(0, 0, 44, 2)
        // passes and getCrop(1, 0, 44, 2) returns null.
        if (x < 0 || y < 0 || x + width > this.lines[0].length() || y + height > this.lines.length || this.vizImage == null) {
            return null;
        }
        int endX = x + width;
        int endY = y + height;
        int top = Integer.MAX_VALUE;
        int left = Integer.MAX_VALUE;
        int right = 0;
        int bottom = 0;
        while (y < endY) {
            int column = x;
            while (column < endX) {
                ArrayList arrayList = this.boxes;
                // With null boxes nothing is merged, so left stays Integer.MAX_VALUE above right 0
                // and the check below returns null.
                if (arrayList != null) {
                    Rect rect = (Rect) ((List) arrayList.get(y)).get(column);
                    left = Math.min(left, rect.left);
                    top = Math.min(top, rect.top);
                    right = Math.max(right, rect.right);
                    bottom = Math.max(bottom, rect.bottom);
                }
                column++;
            }
            y++;
        }
        if (left > right || top > bottom) {
            return null;
        }
        // Box coordinates are reduced by cropOffset in y to index into vizImage, while width and
        // height stay the union's own size.
        return Bitmap.createBitmap(this.vizImage, left, top - this.cropOffset, right - left, bottom - top);
    }

    @Override
    public final int getLineCount() {
        return this.lines.length;
    }

    @Override
    public final int getLineWidth() {
        return this.lines[0].length();
    }

    @Override
    public final String[] getLines() {
        return this.lines;
    }

    @Override
    public final Bitmap getMRZBitmap() {
        int length = this.lines[0].length();
        int length2 = this.lines.length;
        // The full grid of every line and every column.
        return getCrop(0, 0, length, length2);
    }

    @Override
    public final Bitmap getVIZImage() {
        return this.vizImage;
    }
}
