package I0;

import com.pelmelin.core.composables.ReadIDHeaderKt;
import com.pelmelin.core.composables.ReadIDTextKt;
import com.pelmelin.core.results.Screen;

import kotlin.Unit;

/**
 * The restart blocks of the header and text composables: each runs its composable again with the
 * arguments and flags it was given, bit 0 set on the changed flags. kind 1 is ReadIDHeader, kind 3
 * ReadIDTitleBodyText, and the five-argument form (kind 0, the default branch) ReadIDTitleText.
 */
public final class DataQuery implements W9.e_2 {
    public final Object first;
    public final Object second;
    public final k1.l_2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public DataQuery(Object first, Object second, k1.l_2 modifier, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    public DataQuery(CharSequence text, k1.l_2 modifier, U1.V_2 textStyle, int changed, int defaults) {
        this(text, textStyle, modifier, changed, defaults, 0);
    }

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        U0.k_2 composer = (U0.k_2) composerObject;
        ((Integer) changedObject).intValue();
        int flags = U0.q_2.A(this.changed | 1);
        switch (this.kind) {
            case 1:
                ReadIDHeaderKt.ReadIDHeader((Screen) this.first, (W9.a_2) this.second, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            case 3:
                ReadIDTextKt.ReadIDTitleBodyText((CharSequence) this.first, (CharSequence) this.second, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                ReadIDTextKt.ReadIDTitleText((CharSequence) this.first, this.modifier, (U1.V_2) this.second, composer, flags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
