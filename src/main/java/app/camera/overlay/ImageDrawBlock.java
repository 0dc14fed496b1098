/*
 * Draw callback that calls b() on the K1.H_2 receiver and then draws painter at topLeft with size
 * and colorFilter through t1.d_2.X, returning Unit.
 */
package app.camera.overlay;

import kotlin.Unit;

public final class ImageDrawBlock implements W9.c_2 {
    public final r1.n_2 painter;
    public final long topLeft;
    public final long size;
    public final t1.c_2 colorFilter;

    public ImageDrawBlock(r1.N_2 painter, long topLeft, long size, t1.c_2 colorFilter) {
        this.painter = painter;
        this.topLeft = topLeft;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object a(Object obj) {
        K1.H_2 drawModifier = (K1.H_2) obj;

        drawModifier.b();
        t1.d_2.X(drawModifier, painter, topLeft, size, 0.0f, colorFilter, 104);
        return Unit.INSTANCE;
    }
}
