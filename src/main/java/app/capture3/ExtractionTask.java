package app.capture3;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

import image.GrayImage;

import mrz.layout.IndexedLayout;
import mrz.layout.Quadrilateral;
import mrz.layout.RectLayout;

/**
 * The extraction thread processFrame starts: it looks for the face and the QR code inside the
 * document's bounds on a copy of the full-size frame and leaves what it found in the processor's
 * frameState, which later frames read: a face (firstIndex > 0) and whether it is upside down, a QR
 * code (count > 0) with its text, the face rotation and the two layouts' item lists.
 */
public final class ExtractionTask implements Runnable {
    public final MrzProcessor processor;
    public final GrayImage image;
    public final Quadrilateral quad;
    public final List candidates;
    public final boolean largeSearch;

    public ExtractionTask(MrzProcessor processor, GrayImage image, Quadrilateral quad, List candidates, boolean largeSearch) {
        this.processor = processor;
        this.image = image;
        this.quad = quad;
        this.candidates = candidates;
        this.largeSearch = largeSearch;
    }

    @Override
    public void run() {
        RectF area = new RectF(quad.leftTop.offsetX, quad.leftTop.offsetY, quad.leftTop.offsetX, quad.leftTop.offsetY);
        area.union(quad.rightTop.offsetX, quad.rightTop.offsetY);
        area.union(quad.leftBottom.offsetX, quad.leftBottom.offsetY);
        area.union(quad.rightBottom.offsetX, quad.rightBottom.offsetY);
        Rect bounds = new Rect();
        area.roundOut(bounds);
        RectLayout layout = processor.detectFaceAndQr(image, bounds, candidates, largeSearch);
        processor.frameState = new IndexedLayout(layout.hasFirstRect ? 1 : 0, layout.rowCount, layout.items,
                layout.hasSecondRect ? 1 : 0, layout.label, layout.hasFirstRect && layout.rowCount == 180, false, layout.secondItems);
    }
}
