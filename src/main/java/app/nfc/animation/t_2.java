package app.nfc.animation;

import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.results.DocumentNFCLocation;

import nl.galtatia.nfclocation.DocNFCLocation;

/**
 * The switch maps of NFCAnimationInstructionKt: for each constant's ordinal, the case (from 1) its
 * when-branches use. The chip locations read from the reader (DocNFCLocation) put the inner back
 * page first, as toDocumentLocation maps them; every other enum is cased in its declared order.
 */
public final class t_2 {
    public static final int[] $SwitchMap$nl$galtatia$nfclocation$DocNFCLocation = new int[DocNFCLocation.values().length];
    public static final int[] $SwitchMap$com$readid$core$results$DeviceNFCLocation = caseOf(DeviceNFCLocation.values());
    public static final int[] $SwitchMap$com$readid$core$results$DocumentNFCLocation = caseOf(DocumentNFCLocation.values());
    public static final int[] $SwitchMap$r8$j = caseOf(AnimationPhase.values());
    public static final int[] $SwitchMap$r8$k_2 = caseOf(NfcAnimationState.values());

    static {
        int[] map = $SwitchMap$nl$galtatia$nfclocation$DocNFCLocation;
        map[DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE.ordinal()] = 1;
        map[DocNFCLocation.PASSPORT_FRONT_MIDDLE.ordinal()] = 2;
        map[DocNFCLocation.PASSPORT_FRONT_LOW.ordinal()] = 3;
        map[DocNFCLocation.ID_CARD.ordinal()] = 4;
        map[DocNFCLocation.EDL.ordinal()] = 5;
    }

    private t_2() {
    }

    private static int[] caseOf(Enum<?>[] constants) {
        int[] cases = new int[constants.length];
        for (Enum<?> constant : constants) {
            cases[constant.ordinal()] = constant.ordinal() + 1;
        }
        return cases;
    }
}
