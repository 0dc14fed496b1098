/*
 * Runs a three-argument callback whose behaviour is chosen by kind. With kind 0 it resolves a
 * typeface from a style through the requester held by state and sets it as a span over start to
 * end on the target Spannable. Any other kind hands the target callback, state and a coroutine
 * context to ma.a_2.a. Each branch casts its arguments, so a mismatched type fails with
 * ClassCastException.
 */
package app.text.typeface

import kotlin.coroutines.CoroutineContext as g_2
import T2.TypefaceDirtyTracker as b_2
import U1.M_2
import W9.f_2
import X1.G_2
import X1.j
import X1.t_2
import android.graphics.Typeface
import android.text.Spannable
import app.readid.animation.c_2
import app.readid.animation.d_2

class TypefaceSpanAction(
  val kind: Int,
  val target: Any?,
  val state: Any?,
) : f_2 {

  override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (kind) {
      0 -> {
        val spannable = target as Spannable
        val dispatch = state as c_2
        val style = p1 as M_2
        val start = p2 as Int
        val end = p3 as Int
        val family = style.f
        // Missing style fields fall back: weight to t_2.e, slant to 0 and synthesis to 65535.
        val weight = style.c ?: t_2.e
        val slant = style.d?.a ?: 0
        val synthesis = style.e?.a ?: 65535
        val holder = dispatch.b as d_2
        val requester = holder.e as j
        val result = requester.b(family, weight, slant, synthesis)
        // A G_2 result is used directly through its a field; any other result is wrapped with
        // holder.k, and the wrapper replaces holder.k before its d field is read as the typeface.
        val resolved = if (result !is G_2) {
          // Results that are not final are chained onto the holder before use
          b_2(result, holder.k).also { holder.k = it }.d as Typeface
        } else {
          result.a as Typeface
        }
        // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range is not covered.
        spannable.setSpan(W1.b_2(1, resolved), start, end, 33)
      }
      else -> {
        val callback = target as W9.c_2
        // The throwable is only type-checked and not used; p2 is ignored in this branch.
        p1 as Throwable
        val context = p3 as g_2
        ma.a_2.a(callback, state, context)
      }
    }
    return Unit
  }
}
