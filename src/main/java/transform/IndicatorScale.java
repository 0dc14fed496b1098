package transform;

import android.view.TextureView;

import mrz.layout.Quadrilateral;

/**
 * Scale from the preview's pixels to the guidance indicator's, so that a corner radius set in
 * preview pixels keeps its size on screen when the indicator is stretched over a detected quad.
 */
public final class IndicatorScale {

    private IndicatorScale() {
    }

    /**
     * The indicator's width over the width the quad's top edge takes on the view. The frame is
     * frameWidth x frameHeight, shown on the view turned by displayRotation degrees.
     */
    public static float computeScale(Quadrilateral quad, TextureView view, int displayRotation, int indicatorWidth,
            int frameWidth, int frameHeight) {
        int shownWidth = displayRotation % 180 == 90 ? frameHeight : frameWidth;
        float edgeOnView = quad.leftTop.distanceTo(quad.rightTop) * view.getWidth() / shownWidth;
        return indicatorWidth / edgeOnView;
    }
}
