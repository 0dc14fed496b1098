package b2;

import U0.G_2;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import kotlin.Unit;

/**
 * Contents of the animation viewport, by kind: 1 the VIZ instruction of g. The MRZ on the back of
 * the passport's photo page takes the top-down animation that flips the page (i); every other page
 * the phone over the document (d). The viewport hands in its onFinished.
 */
public final class c_2 implements W9.g_2 {
    public final int kind;
    public final Object data;

    public c_2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object j(Object scope, Object onFinished, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("no viewport content of kind " + kind);
        }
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
}
