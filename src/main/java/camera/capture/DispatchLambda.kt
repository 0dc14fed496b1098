/*
 * Implements c_2 for many small, unrelated callbacks, with the constructor id picking the branch
 * that a runs, so a given instance always behaves the same way. Branches return constants or Unit,
 * log messages, read CategoryInfo fields, format bytes or arrays, build an analytics event, call
 * methods on R1.v_2 receivers or resolve a file path. Any id not listed, including negatives,
 * falls to the last branch.
 */
package camera.capture

import K1.H_2
import N5.e5_2
import W9.c_2
import android.content.Context
import android.util.Log
import java.io.File
import nl.galtatia.analytics.AnalyticsManager
import nl.galtatia.analytics.models.FinishTransitionedData
import nl.galtatia.analytics.models.FinishTransitionedDataFinish
import nl.galtatia.analytics.models.FinishTransitionedEvent
import nl.galtatia.mrtd.model.CategoryInfo

/** Shared function object; [id] selects which behaviour [a] runs. */
class DispatchLambda(private val id: Int) : c_2 {
    override fun a(obj: Any?): Any? {
        when (id) {
            0 -> return true
            1 -> {
                // Level 3 matches Log.DEBUG, so the message is written only when e5_2.e allows
                // that level for the tag.
                if (e5_2.e(3, "CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed")
                }
                return Unit
            }
            2 -> {
                if (e5_2.e(3, "CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed")
                }
                return Unit
            }
            3 -> return Unit
            4 -> {
                val info = obj as CategoryInfo?
                val date_of_issuance = info?.dateOfIssuance
                // True when either date string is non-empty: an empty issuance date with expiry
                // "x" gives true, while a null info or two null or empty dates give false.
                val e: Boolean
                if (date_of_issuance == null || date_of_issuance.length == 0) {
                    val date_of_expiry = info?.dateOfExpiry
                    e = date_of_expiry != null && date_of_expiry.length != 0
                } else {
                    e = true
                }
                return e
            }
            5 -> return (obj as CategoryInfo?)?.drivingCategory
            // Formatter treats a negative byte as unsigned, so 10 gives "0A" and -1 gives "FF"; a
            // null obj fails the cast.
            6, 7 -> return "%02X".format(obj as Byte)
            8 -> {
                val event = obj as AnalyticsManager.SessionEventData
                val state = FinishTransitionedDataFinish.State.DONE
                return FinishTransitionedEvent(event, FinishTransitionedData(FinishTransitionedDataFinish(state)))
            }
            9 -> return true
            10 -> {
                (obj as H_2).b()
                return Unit
            }
            11, 22, 23, 24, 25 -> return Unit
            12 -> {
                val locals = obj as U0.j0_2
                E0.v_2.a
                // The result stays null unless the third lookup yields a config, whose a and b
                // feed the built value.
                val androidContext = U0.q_2.u(locals, L1.M_2.b) as Context
                val density = U0.q_2.u(locals, L1.m0_2.h) as f2.c_2
                val config = U0.q_2.u(locals, E0.y0_2.a) as E0.x0_2?
                var m: Any? = null
                if (config != null) {
                    m = E0.u_2(androidContext, density, config.a, config.b)
                }
                return m
            }
            13 -> {
                val receiver = obj as R1.v_2
                receiver.d(R1.r_2.c, R1.f_2.c)
                return Unit
            }
            14 -> return app.camera.overlay.ScrollState(obj as Int)
            15 -> {
                val context = U0.q_2.u(obj as U0.j0_2, L1.M_2.b) as Context
                // Picks between two values by whether the device reports the leanback (TV)
                // feature.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return F0.b_2.c
                } else {
                    return F0.e_2.b
                }
            }
            16 -> return Unit
            17 -> return !false
            18, 19 -> {
                F8.w_2.f
                return Unit
            }
            // Each array element is formatted by an id-20 instance, so nested arrays recurse:
            // arrayOf(1, arrayOf(2)) gives "[1, [2]]"; non-arrays use toString, and null gives
            // "null".
            20 -> return if (obj is Array<*>) obj.joinToString(prefix = "[", postfix = "]", transform = DispatchLambda(20) as (Any?) -> CharSequence) else obj.toString()
            21 -> return Unit
            26 -> {
                val movable = obj as U1.f_2
                val content2 = movable.a
                if (content2 is U1.w_2) {
                    val style = content2.a()
                    // A restyled copy is added only when the style sets at least one of a to d;
                    // its span style falls back to a default U1.M_2 when absent.
                    if (style != null && (style.a != null || style.b != null || style.c != null || style.d != null)) {
                        val spanStyle = (movable.a as U1.w_2).a()?.a
                            ?: U1.M_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return I9.o_2.a(arrayOf(movable, U1.f_2(spanStyle, movable.b, movable.c)))
                    }
                }
                return I9.o_2.a(arrayOf(movable))
            }
            27 -> {
                (obj as R1.v_2).d(R1.r_2.z, Unit)
                return Unit
            }
            // Canonical resolution removes relative segments and follows links, and may throw
            // IOException.
            28 -> return P2.m0_2((obj as File).getCanonicalFile().getAbsolutePath())
            else -> {
                (obj as R1.v_2).d(R1.r_2.p, Unit)
                return Unit
            }
        }
    }
}
