package b2;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import nl.galtatia.nfclocation.DocNFCLocation;

/**
 * Animation viewport contents. Kind 2 is the NFC instruction: a passport whose chip sits in its
 * last page (which needs it opened) is shown from above as it is opened, any other document on the
 * table under the phone; each gets the viewport's layout scope and its on-finished action.
 */
public final class c_2 implements W9.g_2 {
    public final int kind;
    public final Object data;

    public c_2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object j(Object scope, Object onFinished, Object composer, Object changed) {
        switch (kind) {
            case 2: {
                NfcAnimationViewData viewData = (NfcAnimationViewData) data;
                int flags = (Integer) changed;
                I0.u_2 layout = (I0.u_2) scope;
                if (viewData.readInstruction.getLocation() == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE) {
                    NFCAnimationInstructionKt.TopDownAnimation(viewData, layout, (W9.a_2) onFinished, (U0.k_2) composer, flags & 0xe);
                } else {
                    NFCAnimationInstructionKt.PhoneAnimation(viewData, layout, (W9.a_2) onFinished, (U0.k_2) composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no content of kind " + kind);
        }
    }
}
