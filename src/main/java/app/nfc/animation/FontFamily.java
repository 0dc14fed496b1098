package app.nfc.animation;

/**
 * The switch maps of the NFC animation steps: for each state's ordinal, the case (from 1) that
 * picks its successor in ResetAnimationCoroutine and PassportAnimationCoroutine. Each state's case
 * is its place in the loop, so every run moves one step along it.
 */
public final class FontFamily {
    public static final int[] $SwitchMap$app$nfc$animation$NfcAnimationState = caseOf(NfcAnimationState.values());
    public static final int[] $SwitchMap$app$nfc$animation$AnimationPhase = caseOf(AnimationPhase.values());

    private FontFamily() {
    }

    private static int[] caseOf(Enum<?>[] loop) {
        int[] cases = new int[loop.length];
        for (Enum<?> state : loop) {
            cases[state.ordinal()] = state.ordinal() + 1;
        }
        return cases;
    }
}
