/*
 * Builds a lookup from ReflectionUtils.VIZ constants to the fixed numbers 1 to 7, stored at each
 * constant's ordinal, so code that switches on these numbers keeps its cases even if the enum's
 * order changes. Constants that are not listed keep 0.
 */
package app.manualinput;

import com.pelmelin.core.utils.ReflectionUtils;

public abstract class VizScreenOrdinalMap {
    public static final int[] $SwitchMap$com$readid$core$utils$ReflectionUtils$VIZ;

    static {
        int[] ordinals = new int[ReflectionUtils.VIZ.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum raises
        // NoSuchFieldError only for that entry, leaving its slot at 0 and the other entries
        // intact.
        try {
            ordinals[ReflectionUtils.VIZ.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ReflectionUtils.VIZ.DOCUMENT_SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ReflectionUtils.VIZ.VIZ_ANIMATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ReflectionUtils.VIZ.VIZ.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ReflectionUtils.VIZ.VIZ_CONFIRMATION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ReflectionUtils.VIZ.VIZ_MANUAL_INPUT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ReflectionUtils.VIZ.VIZ_RESULT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$readid$core$utils$ReflectionUtils$VIZ = ordinals;
    }
}
