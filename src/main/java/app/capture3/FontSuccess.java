package app.capture3;

import java.util.List;

import crop.CropResult;

import font.FontBase;

import mrz.layout.EdgeSet;
import mrz.layout.Quadrilateral;

/** A document quad that matches the candidates' ratio and covers enough of the frame, with its crop. */
public final class FontSuccess extends FontBase {
    public final Quadrilateral quad;
    public final CropResult crop;

    public FontSuccess(EdgeSet edges, Quadrilateral quad, List candidates, CropResult crop) {
        super(edges, candidates);
        this.quad = quad;
        this.crop = crop;
    }
}
