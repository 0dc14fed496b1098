package app.capture3;

import java.util.List;

import font.FontBase;

import mrz.layout.EdgeSet;

/** A quad that matches the candidates' ratio but covers too little of the frame. */
public final class FontMultiple extends FontBase {
    public FontMultiple(EdgeSet edges, List candidates) {
        super(edges, candidates);
    }
}
