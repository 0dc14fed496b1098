/*
 * Touch listener with two behaviours chosen by kind. Kind 0 treats its target as a CameraManager:
 * a touch up starts focus and metering at the touched point through the bound camera, draws a
 * square around the point on the overlay and posts CameraTask kind 2 for 700 ms later. Other kinds
 * treat the target as a TapState and record the time of each touch up, clearing the pending flag
 * first when more than 300 ms passed since the previous one.
 */
package app.capture3;

import cameracore.FocusAction;
import cameracore.MeteringPoint;
import cameracore.MeteringPointAction;
import cameracore.MeteringPointFactory;

import overlay.OverlayView;
import cameraconfig.FocusControl;
import cameraconfig.FocusResult;
import cameraprovider.CameraControlInternal;
import cameraview.CameraSource;
import gestures.TapState;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public final class FocusTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch; target must match it, a CameraManager for 0 and a TapState otherwise, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FocusTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                CameraManager cameraManager = (CameraManager) this.target;
                int action = motionEvent.getAction();
                // Down and up events are consumed; a tap focuses the camera on the touched point
                boolean handled = true;
                // Action 0 is down and 1 is up; any other action returns false. Returning true for
                // down keeps the rest of the gesture coming to this listener.
                if (action != 0) {
                    if (action != 1) {
                        handled = false;
                    } else if (cameraManager.camera != null && cameraManager.focusEnabled) {
                        CameraSource cameraSource = cameraManager.previewView;
                        MeteringPointFactory meteringPointFactory = cameraSource.getMeteringPointFactory();
                        MeteringPoint createPoint = meteringPointFactory.createPoint(motionEvent.getX(), motionEvent.getY(), 0.15f);
                        MeteringPointAction meteringPointAction = new MeteringPointAction(createPoint);
                        FocusAction focusAction = new FocusAction(meteringPointAction);
                        CameraControlInternal cameraControlInternal = cameraManager.camera;
                        // camera is read again and null-checked, and focus starts only when the
                        // control offers a focus result.
                        if (cameraControlInternal != null) {
                            FocusResult focusResult = cameraControlInternal.getFocusResult();
                            if (focusResult != null) {
                                ((FocusControl) focusResult).startFocusAndMetering(focusAction);
                            }
                        }
                        // 25 dp converted to pixels at the current density; at density 3.0 that is
                        // 75 px, so the square is 150 px wide and centred on the touch.
                        float dpToPx = TypedValue.applyDimension(1, 25.0f, cameraManager.context.getResources().getDisplayMetrics());
                        RectF rectF = new RectF(motionEvent.getX() - dpToPx, motionEvent.getY() - dpToPx, motionEvent.getX() + dpToPx, motionEvent.getY() + dpToPx);
                        OverlayView overlayView = cameraManager.overlay;
                        overlayView.rect = rectF;
                        Paint paint = overlayView.paint;
                        paint.setColor(-16711936);
                        paint.setStyle(Paint.Style.STROKE);
                        // Stroke width is 1 dp, measured with the system display metrics rather
                        // than the app context's.
                        paint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, Resources.getSystem().getDisplayMetrics()));
                        overlayView.invalidate();
                        // The kind 2 task runs on the main looper after 700 ms and redraws the
                        // overlay.
                        cameraManager.mainHandler.postDelayed(new CameraTask(cameraManager, 2), 700L);
                    }
                }
                return handled;
            default:
                TapState tapState = (TapState) this.target;
                if (motionEvent.getAction() == 1) {
                    // Elapsed time since the last tap; a negative value or one above 300 ms clears
                    // pending before refresh. Taps at 1000 and 1250 ms give 250 and keep pending;
                    // 1000 and 1400 give 400 and clear it.
                    long currentTimeMillis = System.currentTimeMillis() - tapState.lastTapTime;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        tapState.pending = false;
                    }
                    tapState.refresh();
                    tapState.pending = true;
                    tapState.lastTapTime = System.currentTimeMillis();
                    // This branch never consumes the event, so other handlers still see it.
                    return false;
                }
                return false;
        }
    }
}
