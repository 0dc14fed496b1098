package app.nfc.animation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The document touch point's pulse while the chip is read: its scale, which starts at 0.375, grows
 * to full size. Nothing animates under the stand-in composer, so the scale is set at once; span is
 * the touch point's size it pulses over (a float, or a boxed Dp).
 */
public final class TouchPointPulseEffect implements W9.e_2 {
    public final z0.c_2 scale;
    public final Object span;
    public final Continuation continuation;

    public TouchPointPulseEffect(z0.c_2 scale, Object span, Continuation continuation) {
        this.scale = scale;
        this.span = span;
        this.continuation = continuation;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        scale.f(1.0F);
        return Unit.INSTANCE;
    }
}
