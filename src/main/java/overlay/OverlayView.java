package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws the tap-to-focus box over the camera preview. A tap sets rect and paint and redraws;
 * 700 ms later the camera manager sets active and redraws, which clears the box.
 */
public final class OverlayView extends View {
    public RectF rect;
    public final Paint paint = new Paint();
    public boolean active;

    public OverlayView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (active) {
            active = false;
            rect = null;
            return;
        }
        RectF box = rect;
        if (box != null) {
            canvas.drawRect(box, paint);
        }
    }
}
