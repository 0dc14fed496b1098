package modifiers;

/**
 * The modifier NfcAnimationUtilsKt applies to a document whose main content is hidden (kinds 10,
 * 11 and 12: identity card, driving licence and passport): the document is drawn fully transparent.
 */
public final class ConditionalModifierLambda implements W9.f_2 {
    public final int kind;

    public ConditionalModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object modifier, Object composer, Object changed) {
        k1.l_2 base = modifier instanceof k1.l_2 ? (k1.l_2) modifier : new ui.Modifier() {
        };
        return o1.g_2.a(base, 0.0F);
    }
}
