package font;

/**
 * What MrzProcessor.processFrame made of a frame's document borders: the borders found (edges, an
 * EdgeSet) and the page metrics whose aspect ratio they match (candidates, a List; empty when none
 * matched: VizProcessor reads it for every outcome). The kinds are app.capture3.FontResult (no usable quad or no ratio match),
 * FontMultiple (a match that covers too little of the frame) and FontSuccess.
 */
public abstract class FontBase {
    public final Object edges;
    public final Object candidates;

    protected FontBase(Object edges, Object candidates) {
        this.edges = edges;
        this.candidates = candidates;
    }
}
