/*
 * Draw callback with two modes for a path and a brush; the order of the constructor arguments
 * chooses the mode. Mode 0 calls b() on a K1.H_2 receiver and then draws the path with the brush
 * through t1.d_2.i0. Mode 1 draws directly on a t1.d_2. A solid r1.N_2 brush goes through Z with
 * its a value and t1.f_2.b, and any other brush through i0.
 */
package app.camera.overlay;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;

import kotlin.Unit;

public final class ShapeDrawBlock implements W9.c_2 {
    public final int mode;

    /**
     * The (path, brush) order selects mode 0 and requires an r1.N_2 brush.
     */
    public ShapeDrawBlock(r1.h_2 path, r1.N_2 brush) {
        mode = 0;
        this.path = path;
        this.brush = brush;
    }

    /**
     * The (brush, path) order selects mode 1 and accepts any r1.n_2 brush.
     */
    public ShapeDrawBlock(r1.n_2 brush, r1.h_2 path) {
        mode = 1;
        this.brush = brush;
        this.path = path;
    }

    public final r1.h_2 path;
    public final r1.n_2 brush;

    @Override
    public final Object a(Object obj) {
        switch (mode) {
            case 0 -> {
                K1.H_2 drawModifier = (K1.H_2) obj;
                drawModifier.b();
                t1.d_2.i0(drawModifier, this.path, this.brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            default -> {
                t1.d_2 contentDrawScope = (t1.d_2) obj;
                float isometricTangent = DrawingModifiersKt.isometricTangent;
                // getClass() throws NullPointerException on a null receiver before anything is
                // drawn.
                contentDrawScope.getClass();
                r1.n_2 currentBrush = this.brush;
                // Only a brush of type r1.N_2 takes the Z route; other brush types fall back to
                // i0.
                if (currentBrush instanceof r1.N_2) {
                    contentDrawScope.Z(this.path, ((r1.N_2) currentBrush).a, t1.f_2.b);
                } else {
                    t1.d_2.i0(contentDrawScope, this.path, currentBrush, 0.0f, null, 60);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
