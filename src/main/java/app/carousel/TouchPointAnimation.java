/*
 * Deferred call: stores every argument for TouchPointKt.touchPointContent and, when l is invoked
 * with a composer as its first argument, forwards them and returns Unit; l's second argument is
 * not used.
 */
package app.carousel;

import com.pelmelin.nfc.animations.TouchPointKt;

import kotlin.Unit;

public final class TouchPointAnimation implements W9.e_2 {

    public final k1.l_2 location;

    public final float radius;

    public final TouchPointLocation layout;

    public final long duration;

    public final float offset;

    public final int changed;

    public final int defaults;

    public TouchPointAnimation(k1.l_2 location, float radius, TouchPointLocation layout, long duration, float offset, int changed, int defaults) {
        this.location = location;
        this.radius = radius;
        this.layout = layout;
        this.duration = duration;
        this.offset = offset;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        U0.k_2 composer = (U0.k_2) obj;
        // The stored changed flags are passed with their lowest bit set, through U0.q_2.A, while
        // defaults is passed as given.
        int updateChangedFlags = U0.q_2.A(this.changed | 1);
        TouchPointKt.touchPointContent(this.location, this.radius, this.layout, this.duration, this.offset, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
