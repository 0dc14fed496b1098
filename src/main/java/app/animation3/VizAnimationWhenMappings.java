package app.animation3;

/**
 * Case numbers of VIZAnimationInstructionKt's switches over the animation states, by ordinal: the
 * phone animation's phases in the order its switches name them (to the document, half way,
 * checkmark, reset), the top-down steps in their declaration order.
 */
public final class VizAnimationWhenMappings {
    public static final int[] $SwitchMap$app$animation3$AnimationPhase;
    public static final int[] $SwitchMap$app$animation3$FlipAnimation;

    static {
        int[] phases = new int[AnimationPhase.values().length];
        phases[AnimationPhase.ANIMATE_TO_DOCUMENT.ordinal()] = 1;
        phases[AnimationPhase.ANIMATE_HALF_WAY.ordinal()] = 2;
        phases[AnimationPhase.ANIMATE_CHECKMARK.ordinal()] = 3;
        phases[AnimationPhase.ANIMATE_RESET.ordinal()] = 4;
        $SwitchMap$app$animation3$AnimationPhase = phases;
        FlipAnimation[] steps = FlipAnimation.values();
        int[] flips = new int[steps.length];
        for (FlipAnimation step : steps) {
            flips[step.ordinal()] = step.ordinal() + 1;
        }
        $SwitchMap$app$animation3$FlipAnimation = flips;
    }

    private VizAnimationWhenMappings() {
    }
}
