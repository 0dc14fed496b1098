/*
 * Casts four arguments and picks one of three bodies by kind. Kind 1 and any kind other than 0
 * fold argument bits into a flags value, then either call R or run one of two animation functions
 * chosen by page type or NFC location, each wrapped in W and p(false). Kind 0 turns a result from
 * h.e into a Typeface and keeps the last wrapper in h.k.
 */
package app.readid.animation

import I0.u_2
import W9.a_2
import W9.g_2
import android.graphics.Typeface
import app.readid.animation.d_2
import com.pelmelin.core.configuration.PageType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt.i as phoneStateSection
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt.d as topDownAnimation
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt.TopDownAnimation as defaultNfcAnimation
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt.PhoneAnimation as deviceNfcAnimation
import app.nfc.NfcAnimationViewData
import nl.galtatia.nfclocation.DocNFCLocation

/** Four-argument lambda whose body is selected by [kind]; [arg] is the captured value. */
public class DispatchLambda(
    val kind: Int, val arg: Any?,
) : g_2 {
    override fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        1 -> {
            val data = arg as VIZAnimationViewData
            val provider = p2 as a_2
            val composer = p3 as U0.k_2
            var changed = p4 as Int
            // Bits 0x30 are filled only when the caller left them clear: 32 if i(provider) returns
            // true, else 16.
            if ((changed and 0x30) == 0) {
                changed = changed or (if ((composer as U0.G_2).i(provider)) 32 else 16)
            }
            val g = composer as U0.G_2
            // Run the body only when its inputs changed; otherwise skip the group.
            if (g.O(changed and 1, (changed and 0x91) != 144)) {
                // With changed 128 and i false, changed becomes 144, and 144 and 0x91 is 144, so O
                // gets false; with changed 0 and i true, it gets true.
                when (data.pageType) {
                    PageType.PASSPORT_DATA_PAGE_BACK -> {
                        // Keep each W key paired with p(false) when adding branches.
                        g.W(1354204830)
                        phoneStateSection(data, provider, g, UIResources.`$stable` or (changed and 0x70))
                        g.p(false)
                    }
                    else -> {
                        g.W(1354426046)
                        topDownAnimation(data, provider, g, UIResources.`$stable` or (changed and 0x70))
                        g.p(false)
                    }
                }
            } else {
                g.R()
            }
            Unit
        }

        0 -> {
            val h = arg as d_2
            // A G_2 result yields its a directly. Any other result is wrapped with the previous
            // h.k, and the new wrapper is stored back in h.k before its d is returned.
            when (val r = (h.e as X1.j).b(p1 as X1.i, p2 as X1.t_2, (p3 as X1.p_2).a, (p4 as X1.q_2).a)) {
                is X1.G_2 -> r.a as Typeface
                else -> T2.TypefaceDirtyTracker(r, h.k).also { h.k = it }.d as Typeface
            }
        }

        else -> {
            val data = arg as NfcAnimationViewData
            val scope = p1 as u_2
            val provider = p2 as a_2
            val composer = p3 as U0.k_2
            val changed = p4 as Int
            var dirty = changed
            // Bits 0x6 come from g(scope) as 4 or 2, only when the caller left them clear.
            if ((changed and 6) == 0) {
                dirty = (if ((composer as U0.G_2).g(scope)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as U0.G_2).i(provider)) 32 else 16)
            }
            val g = composer as U0.G_2
            // Run the body only when its inputs changed; otherwise skip the group.
            if (g.O(dirty and 1, (dirty and 0x93) != 146)) {
                when (data.readInstruction.location) {
                    DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE -> {
                        g.W(-1802074088)
                        // The scope bits are kept and the others shift left by three: dirty 36
                        // gives 4 or (288 and 0x380), which is 260.
                        defaultNfcAnimation(data, scope, provider, g, (dirty and 0xe) or ((dirty shl 3) and 0x380))
                        g.p(false)
                    }
                    else -> {
                        g.W(-1801855972)
                        deviceNfcAnimation(data, scope, provider, g, (dirty and 0xe) or ((dirty shl 3) and 0x380))
                        g.p(false)
                    }
                }
            } else {
                g.R()
            }
            Unit
        }
    }
}
