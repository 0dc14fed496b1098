package S7;

import U0.G_2;
import U0.X_2;

import com.pelmelin.core.composables.AnimationViewportKt;

import kotlin.Unit;

/**
 * The animation viewport's content: the animation runs in a box with onFinished counting its plays;
 * once the plays are used up (action) the replay button shows (flag) and replay starts them again.
 */
public final class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private static final I0.u_2 BOX = new I0.u_2() {
    };
    public final k1.l_2 modifier;
    public final W9.a_2 action;
    public final W9.a_2 replay;
    public final X_2 flag;
    public final W9.g_2 content;
    public final W9.a_2 onFinished;

    public c_2(k1.l_2 modifier, W9.a_2 action, W9.a_2 replay, X_2 flag, W9.g_2 content, W9.a_2 onFinished) {
        this.modifier = modifier;
        this.action = action;
        this.replay = replay;
        this.flag = flag;
        this.content = content;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        G_2 impl = (G_2) composer;
        int flags = (Integer) changed;
        if (impl.O(flags & 1, (flags & 3) != 2)) {
            content.j(BOX, onFinished, impl, 0);
            if (Boolean.TRUE.equals(action.b())) {
                flag.setValue(Boolean.TRUE);
            }
            if (Boolean.TRUE.equals(flag.getValue())) {
                AnimationViewportKt.ReplayButton(replay, k1.i.a, impl, 0);
            }
        } else {
            impl.R();
        }
        return Unit.INSTANCE;
    }
}
