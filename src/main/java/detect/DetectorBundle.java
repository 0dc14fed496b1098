package detect;

import android.content.Context;
import android.graphics.Rect;

import java.util.List;

import image.GrayImage;

import mrz.layout.CharSample;
import mrz.layout.Edge;
import mrz.layout.FontStyle;
import mrz.layout.MrzSource2;
import mrz.layout.Quadrilateral;
import mrz.layout.RectLayout;

import resource.ResourceHandle;

import session.ServiceSession;

import tuples.ResourcePair;

/**
 * One class for three parts of the engine, picked by constructor (kind):
 * kind 15, the candidate edges of one document side (strong edges, longest first, with the
 * strongest weak edge as payload for when there is none);
 * kind 29, the MRZ reader MrzProcessor falls back on when neither TFLite model is available;
 * no kind, the face and QR-code detector on the ML Kit sessions (faceSession, qrSession, with their
 * shared resources as payload).
 */
public final class DetectorBundle implements MrzSource2 {
    public final int kind;
    public final FontStyle side;
    public final List edges;
    public final Object payload;
    public final Object faceSession;
    public final Object qrSession;

    public DetectorBundle(FontStyle side, List edges, Edge fallback, int kind) {
        this.kind = kind;
        this.side = side;
        this.edges = edges;
        this.payload = fallback;
        this.faceSession = null;
        this.qrSession = null;
    }

    public DetectorBundle(Context context, int kind) {
        this.kind = kind;
        this.side = null;
        this.edges = null;
        this.payload = null;
        this.faceSession = null;
        this.qrSession = null;
    }

    public DetectorBundle() {
        this.kind = 0;
        this.side = null;
        this.edges = null;
        this.payload = new ResourceHandle();
        this.faceSession = new ServiceSession();
        this.qrSession = new ServiceSession();
    }

    /** The longest strong edge of this side, or null when there is none. */
    public Edge findEdge(Quadrilateral guide) {
        return edges.isEmpty() ? null : (Edge) edges.get(0);
    }

    /**
     * The face and QR code on the document: ML Kit (not served here) finds none, so the layout is
     * empty.
     */
    public RectLayout detect(GrayImage image, Rect documentBounds, List mrzBlocks, boolean largeSearch)
            throws java.util.concurrent.ExecutionException, InterruptedException {
        return new RectLayout();
    }

    @Override
    public void bind(CharSample sample) {
    }

    /** No reader stands behind this fallback here: it reads no text. */
    @Override
    public ResourcePair getOptions() {
        return new ResourcePair("", new Object[0]);
    }

    @Override
    public String getVersion() {
        return "fallback";
    }
}
