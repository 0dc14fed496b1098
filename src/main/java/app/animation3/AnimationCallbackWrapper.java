/*
 * Forwards one stored single-argument callback in different ways, with the variant number fixed at
 * construction choosing how the argument is cast and what a(...) returns. Most variants cast the
 * argument, throw on null and pass it on unchanged, then return Unit. Variant 5 maps the argument
 * through the callback and folds the result into shared state in i1.l_2 under a lock. The default
 * branch returns whatever the callback returns for a Long.
 */
package app.animation3;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Result;
import kotlin.Unit;

public final class AnimationCallbackWrapper implements W9.c_2 {

    /**
     * Values 0 to 8 have their own cases; any other value takes the default Long branch.
     */
    public final int variant;
    public final W9.c_2 callback;

    public AnimationCallbackWrapper(int variant, W9.c_2 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            // Variants 0 to 3, 7 and 8 follow the same steps: cast to I1.n_2, throw
            // NullPointerException through getClass() on a null argument, then hand that same
            // object to the callback.
            case 0:
                W9.c_2 eventMapper = this.callback;
                I1.n_2 drawScope = (I1.n_2) obj;
                float constant = VIZAnimationInstructionKt.a;
                drawScope.getClass();
                eventMapper.a(drawScope);
                break;
            case 1:
                W9.c_2 eventMapper2 = this.callback;
                I1.n_2 drawScope2 = (I1.n_2) obj;
                float constant2 = VIZAnimationInstructionKt.a;
                drawScope2.getClass();
                eventMapper2.a(drawScope2);
                break;
            case 2:
                W9.c_2 eventMapper3 = this.callback;
                I1.n_2 drawScope3 = (I1.n_2) obj;
                float constant3 = VIZAnimationInstructionKt.a;
                drawScope3.getClass();
                eventMapper3.a(drawScope3);
                break;
            case 3:
                W9.c_2 eventMapper4 = this.callback;
                I1.n_2 drawScope4 = (I1.n_2) obj;
                float constant4 = VIZAnimationInstructionKt.a;
                drawScope4.getClass();
                eventMapper4.a(drawScope4);
                break;
            case 4:
                W9.c_2 eventMapper5 = this.callback;
                Result result = (Result) obj;
                // Variants 4 and 6 pass the Result on as it is, success and failure alike (the
                // re-boxing of its value gives an equal Result).
                eventMapper5.a(result);
                break;
            case 5:
                // The callback must return an i1.f_2 here; any other return type fails the cast
                // with ClassCastException before the lock is taken.
                i1.f_2 snapshot = (i1.f_2) this.callback.a((i1.j) obj);
                // Holding the lock on i1.l_2.c makes the read of i1.l_2.d, the j(...) call and the
                // write back one step, so concurrent callers cannot lose each other's update.
                synchronized (i1.l_2.c) {
                    i1.l_2.d = i1.l_2.d.j(snapshot.g());
                    Unit unit = Unit.INSTANCE;
                }
                // Only this branch returns the value the callback produced instead of Unit.
                return snapshot;
            case 6:
                W9.c_2 eventMapper6 = this.callback;
                Result result2 = (Result) obj;
                eventMapper6.a(result2);
                break;
            case 7:
                W9.c_2 eventMapper7 = this.callback;
                I1.n_2 drawScope5 = (I1.n_2) obj;
                float constant5 = NFCAnimationInstructionKt.a;
                drawScope5.getClass();
                eventMapper7.a(drawScope5);
                break;
            case 8:
                W9.c_2 eventMapper8 = this.callback;
                I1.n_2 drawScope6 = (I1.n_2) obj;
                float constant6 = NFCAnimationInstructionKt.a;
                drawScope6.getClass();
                eventMapper8.a(drawScope6);
                break;
            default:
                Long value = (Long) obj;
                // Unboxing throws NullPointerException on a null argument before the callback
                // runs.
                value.longValue();
                return this.callback.a(value);
        }
        // Every branch that breaks out of the switch ends here with Unit.
        return Unit.INSTANCE;
    }
}
