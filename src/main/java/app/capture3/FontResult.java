package app.capture3;

import font.FontBase;

import mrz.layout.EdgeSet;

/** Borders with no usable quad, or a quad that matches no page metrics' ratio. */
public final class FontResult extends FontBase {
    public FontResult(EdgeSet edges) {
        super(edges, java.util.Collections.emptyList());
    }
}
