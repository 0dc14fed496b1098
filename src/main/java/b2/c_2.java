package b2;

import U0.G_2;

import app.nfc.NfcAnimationViewData;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import nl.galtatia.nfclocation.DocNFCLocation;

/**
 * Animation viewport contents. Kind 2 is the NFC instruction: a passport whose chip sits in its
 * last page (which needs it opened) is shown from above as it is opened, any other document on the
 * table under the phone; each gets the viewport's layout scope and its on-finished action.
 * Kind 1 is the VIZ instruction of g: the MRZ on the back of the passport's photo page takes the
 * top-down animation that flips the page (i); every other page the phone over the document (d).
 * The viewport hands in its onFinished.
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
            case 1: {
                VIZAnimationViewData viewData = (VIZAnimationViewData) data;
                W9.a_2 finished = (W9.a_2) onFinished;
                G_2 impl = (G_2) composer;
                int flags = (Integer) changed;
                if ((flags & 0x30) == 0) {
                    flags |= impl.i(finished) ? 32 : 16;
                }
                if (impl.O(flags & 1, (flags & 0x91) != 0x90)) {
                    int finishedFlags = flags & 0x70;
                    if (viewData.getPageType() == PageType.PASSPORT_DATA_PAGE_BACK) {
                        VIZAnimationInstructionKt.i(viewData, finished, impl, finishedFlags);
                    } else {
                        VIZAnimationInstructionKt.d(viewData, finished, impl, finishedFlags);
                    }
                } else {
                    impl.R();
                }
                return Unit.INSTANCE;
            }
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
