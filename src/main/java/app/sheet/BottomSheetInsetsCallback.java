/*
 * Keeps a bottom sheet's top padding and a window controller flag in step with how far the sheet's
 * top lies within the inset value insets.d(). The constructor derives lightBackground once from
 * the sheet's background color. setWindow records the window's current flag from b() as
 * lightStatusBars. Each drag, settle and state change runs applyInsets, which passes either
 * lightBackground (or lightStatusBars when that is null) or the recorded lightStatusBars to the
 * controller's d(...). Without a window only the padding changes.
 */
package app.sheet;

import F2.K0_2;
import F2.L0_2;
import F2.M0_2;
import F2.N0_2;
import F2.Z_2;

import P5.Q2;
import P5.g0_2;

import R8.i;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetInsetsCallback extends SheetCallback {
    public final K0_2 insets;
    public Window window;
    /**
     * Null when neither the fill color, the tint list nor Q2.a(background) yields a color;
     * applyInsets then falls back to lightStatusBars.
     */
    public final Boolean lightBackground;
    /**
     * Read from the window's controller in setWindow; applyInsets writes it back once the sheet's
     * top is at or below insets.d().
     */
    public boolean lightStatusBars;

    public BottomSheetInsetsCallback(View view, K0_2 windowInsets) {
        this.insets = windowInsets;

        MaterialShapeDrawable background = shapeOf(view);
        ColorStateList bgTint;
        // A MaterialShapeDrawable's fill color comes first, then the view's background tint list,
        // and Q2.a is consulted only when both give nothing.
        if (background != null) {
            bgTint = background.getFillColor();
        } else {
            WeakHashMap viewMap = Z_2.a;
            bgTint = view.getBackgroundTintList();
        }
        if (bgTint != null) {
            this.lightBackground = g0_2.c(bgTint.getDefaultColor());
        } else {
            ColorStateList colorStateList = Q2.a(view.getBackground());
            Integer bgColor = colorStateList != null ? colorStateList.getDefaultColor() : null;
            this.lightBackground = bgColor != null ? g0_2.c(bgColor) : null;
        }
    }

    @Override
    public final void onDragging(View view) {
        this.applyInsets(view);
    }

    @Override
    public final void onSettling(View view) {
        this.applyInsets(view);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        applyInsets(view);
    }

    public final void applyInsets(View view) {
        if (view.getTop() < insets.d()) {
            // The sheet reaches under the system bar: match the bar's appearance to the sheet and pad its content.
            if (window != null) {
                boolean lightStatusBars = lightBackground == null ? this.lightStatusBars : lightBackground;
                i decorWrapper = new i(window.getDecorView());
                int sdkInt = Build.VERSION.SDK_INT;
                // Controller implementation depends on the API level.
                (sdkInt >= 35 ? new N0_2(window, decorWrapper) : sdkInt >= 30 ? new M0_2(window, decorWrapper) : new L0_2(window, decorWrapper)).d(lightStatusBars);
            }
            // Top padding equals the overlap: with insets.d() at 80 and top at 30 it becomes 50,
            // shrinking toward 0 as top approaches 80.
            view.setPadding(
                    view.getPaddingLeft(),
                    insets.d() - view.getTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        } else if (view.getTop() != 0) {
            if (window != null) {
                i decorWrapper = new i(window.getDecorView());
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new N0_2(window, decorWrapper) : sdkInt >= 30 ? new M0_2(window, decorWrapper) : new L0_2(window, decorWrapper)).d(lightStatusBars);
            }
            view.setPadding(
                    view.getPaddingLeft(),
                    0,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
    }

    public final void setWindow(Window window) {
        // Setting the same window again does nothing, so lightStatusBars keeps the value read when
        // that window was first set.
        if (this.window != window) {
            this.window = window;
            // A null window clears the field but keeps the last saved lightStatusBars.
            if (window != null) {
                i decorWrapper = new i(window.getDecorView());
                int sdkInt = Build.VERSION.SDK_INT;
                this.lightStatusBars = (sdkInt >= 35 ? new N0_2(window, decorWrapper) : sdkInt >= 30 ? new M0_2(window, decorWrapper) : new L0_2(window, decorWrapper)).b();
            }
        }
    }
}
