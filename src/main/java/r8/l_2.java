package r8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The NFC instruction's progress-bar effect: the remembered progress, which starts at 0, runs to
 * full. kind 0 is the bar with semantics, kind 1 the bar without (ReadIdScreenLambda cases 13 and
 * 15). Nothing animates under the stand-in composer, so the progress is set at once.
 */
public final class l_2 implements W9.e_2 {
    public final z0.c_2 progress;
    public final Continuation continuation;
    public final int kind;

    public l_2(z0.c_2 progress, Continuation continuation, int kind) {
        this.progress = progress;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        progress.f(1.0F);
        return Unit.INSTANCE;
    }
}
