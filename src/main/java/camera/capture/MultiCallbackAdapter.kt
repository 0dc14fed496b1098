/*
 * Routes many unrelated callbacks through one object. Each method casts target to the type it
 * expects, and where several uses share a method, kind picks the branch. Paths covered include
 * camera image delivery, CameraX shutdown and release futures, platform-channel replies, NFC
 * reader errors, inset padding and a bottom-sheet click. State lives in the target objects rather
 * than the adapter. The shutdown branch builds a second adapter with kind 12 so that the release
 * future's completer is stored in the shared registry.
 */
package camera.capture

import N5.e5_2
import Q.l0
import nl.galtatia.analytics.ReadIDOperationalAnalyticsManager
import nl.galtatia.mrtd.util.ErrorHandler
import nl.galtatia.nfclocation.DeviceNFCLocation
import com.pelmelin.core.utils.ChipUtils
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import org.json.JSONException
import org.json.JSONObject
import java.util.logging.Level
import kotlin.Result
import kotlin.Unit

/**
 * Shared callback object: [kind] selects what a callback method does and [target] is the object it works on.
 */
class MultiCallbackAdapter(
    val kind: Int,
    val target: Any,
) : G3.o_2, F2.w_2, CallbackToFutureAdapter.Resolver<Any?>, Q.k0_2, ErrorHandler, L3.h_2, access.ErrorListener, messaging.EventListener, b9.c_2,
    V.a_2, q.a_2, document.metadata.ResultCallback {

    // Both functional interfaces declare apply(Object); the wrapped function tells them apart.
    override fun apply(input: Any?): H6.d_2? =
        when (val source = target) {
            is ab.b_2 -> source.a(input) as H6.d_2?
            else -> {
                (source as F0.g_2).a(input) as Void?
                null
            }
        }

    /**
     * Adds one G3.h_2 per position i in 0 until group.a, pairing it with supports[i]; supports
     * therefore needs at least group.a entries.
     */
    override fun a(index: Int, group: g3.Q_2, supports: IntArray): D6.d0_2 {
        val capture = target as G3.k_2
        val imageBox = D6.K_2.o()
        // When group.a is 3 this runs for i = 0, 1, 2; when it is 0 the loop is skipped and
        // imageBox.f() is built from no entries.
        for (i in 0..<group.a) {
            imageBox.b(G3.h_2(index, group, i, capture, supports[i]))
        }
        return imageBox.f()
    }

    override fun b(reader: l0) {
        when (kind) {
            7 -> {
                val owner = target as K.q0_2
                // The counter owner.c is raised while holding owner.a and before f(reader) runs,
                // so any code that takes that lock sees the new count by the time f is called.
                synchronized(owner.a) {
                    owner.c++
                }
                owner.f(reader)
            }
            else -> {
                val node = target as F.a_2
                try {
                    // acquireLatestImage can return null or throw IllegalStateException; both lead
                    // to the same failure report below, and only the thrown case carries a cause.
                    val image: K.l0? = reader.acquireLatestImage()
                    val builder = StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ")
                    // The current request is read as nullable, and the log uses a safe call, so
                    // logging prints null instead of failing when no request is pending.
                    val current = node.a as P.n_2?
                    e5_2.a(
                        "CaptureNode",
                        builder.append(current?.a).append(", image.isNull = ")
                            .append(image == null).toString()
                    )
                    if (image != null) {
                        node.r(image)
                    } else {
                        // A null image with no current request is dropped without any report,
                        // because there is no request id to attach the failure to.
                        val request = node.a as P.n_2?
                        if (request != null) {
                            val requestId = request.a
                            val failure = K.f0_2(2, "Failed to acquire latest image", null)
                            node.t(P.e_2(requestId, failure))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val request = node.a as P.n_2?
                    if (request != null) {
                        val requestId = request.a
                        val failure = K.f0_2(2, "Failed to acquire latest image", e)
                        node.t(P.e_2(requestId, failure))
                    }
                }
            }
        }
    }

    override fun c(view: View): Boolean {
        val behavior = this.target as BottomSheetDragHandleView
        // The library's own click command (expand or collapse when possible) does the work.
        return behavior.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null)
    }

    /**
     * Multiplies before dividing so integer division keeps precision: value 500000 with e 30 gives
     * 15000000 / 1000000 = 15, while dividing first would give 0. The product can overflow Long
     * for large inputs. The result goes to j3.D_2.k together with 0 and j - 1.
     */
    override fun d(value: Long): Long {
        val delegate = target as L3.u_2
        return j3.D_2.k(value * delegate.e / 1000000L, 0L, delegate.j - 1L)
    }

    override fun success(reply: Any?) {
        when (kind) {
            21 -> {
                val delegate = target as MultiCallbackAdapter
                // handled stays false when reply is null or when getBoolean throws JSONException,
                // for example because the key is missing or the value is not a boolean.
                var handled = false
                if (reply != null) {
                    try {
                        handled = (reply as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                (delegate.target as D2.g_2).n(handled)
            }
            else -> {
                val callback = target as U0.c_2
                // A list with more than one element is read as an error in the form [code,
                // message, details]. A list of size 0 or 1 counts as success. Anything that is not
                // a list, including null, becomes a channel-error failure.
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        callback.a(Result.failure<Unit>(g9.m_2(code, message, details)))
                    } else {
                        callback.a(Result.success(Unit))
                    }
                } else {
                    callback.a(
                        Result.failure<Unit>(
                            g9.m_2(
                                "channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                                ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The error is reported in three places in order: the Android log, the reader's own logger at
     * the given level, and an analytics event carrying the session id and the level name.
     */
    override fun onError2(level: Level, error: Throwable) {
        val reader = target as nl.galtatia.nfcjmrtd.ConcurrentReadingTask
        Log.e("ConcurrentReadingTask", "Exception in reader or verifier", error)
        reader.d.logger.log(level, error)
        ReadIDOperationalAnalyticsManager.sendExceptionOccurredEvent(reader.a.sessionId, error, level.getName())
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            6 -> {
                val deck = target as K.z_2
                // Before the cameras are released, deck.n.f() runs. If deck.o.a() holds, the
                // listener is then disabled, its collection is cleared and d is reset to -1, all
                // under listener.a.
                deck.n.f()
                if (deck.o.a()) {
                    val listener = deck.o.getValue() as K.B0_2
                    synchronized(listener.a) {
                        listener.b.disable()
                        listener.c.clear()
                        listener.d = -1
                    }
                }
                val reg = deck.a
                val lock = reg.lock
                val doneFuture = synchronized(lock) {
                    // With nothing registered, the pending future reg.releaseFuture is reused, or V.i.c when
                    // there is none.
                    if (reg.cameras.isEmpty()) {
                        reg.releaseFuture ?: V.i.c
                    } else {
                        // The future is created once and kept in reg.releaseFuture; its kind-12 adapter
                        // stores the completer in reg.releaseCompleter.
                        val future = reg.releaseFuture ?: CallbackToFutureAdapter.getFuture(
                            MultiCallbackAdapter(
                                12,
                                reg
                            )
                        ).also { reg.releaseFuture = it }
                        // Entries move to reg.owners before release and reg.cameras is cleared, so a second
                        // shutdown does not release them again.
                        reg.owners.addAll(reg.cameras.values)
                        for (value in reg.cameras.values as Collection<cameraimpl.CameraLifecycleOwner>) {
                            // Each camera's release future gets a CallbackRunnable of kind 17 with
                            // reg and that camera, run on the O5.w_2.a() executor.
                            value.release().addListener(app.identity.CallbackRunnable(17, reg, value), O5.w_2.a())
                        }
                        reg.cameras.clear()
                        future
                    }
                }
                val executorService = deck.d
                // The outer completer is handed to DispatchTask kind 18 only once doneFuture
                // finishes, so the shutdown future cannot finish before the release step.
                doneFuture.addListener(DispatchTask(18, deck, completer), executorService)
                // CallbackToFutureAdapter uses the returned object as the future's debug tag, so
                // these strings only label futures in toString output.
                return "CameraX shutdownInternal"
            }
            12 -> {
                val camera = target as cameraimpl.CameraRegistry
                // The completer is stored under camera.lock so code holding that lock sees it.
                synchronized(camera.lock) { camera.releaseCompleter = completer }
                return "CameraRepository-deinit"
            }
            13 -> {
                val that = this.target as FetchRequest
                // The completer goes to CallbackRunnable kind 21 on the O5.w_2.d() executor. The
                // tag adds the current uptime, so tags from separate fetches of the same request
                // differ.
                O5.w_2.d().execute(app.identity.CallbackRunnable(21, that, completer))
                return "$that [fetch@${SystemClock.uptimeMillis()}]"
            }
            18 -> {
                val manager = this.target as a0.l_2
                // The completer is kept in manager.o so the manager can finish its future later;
                // any other kind stores it in a0.n_2.m instead.
                manager.o = completer
                return "SettableFuture hashCode: " + manager.hashCode()
            }
            else -> {
                (this.target as a0.n_2).m = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    fun dispatch() {
        when (kind) {
            0 -> {
                val deferred = target as ha.r_2
                deferred.Y(Unit)
            }
            else -> {
                val self = this.target as W.h_2
                synchronized(self.b) {
                    // A missing pending listener is only logged; self.c() still runs under self.b
                    // either way.
                    if (self.d == null) {
                        e5_2.f("ScreenFlashWrapper", "apply: pendingListener is null!")
                    }
                    self.c()
                }
            }
        }
    }

    override fun i(view: View, insets: F2.K0_2): F2.K0_2 {
        val che = this.target as I2.h_2
        val itemDelegates = che.b
        val impl = insets.a
        // Each side's padding is w2.b_2.b applied to the two inset values read from impl for that
        // side.
        val targetPaddingLeft = w2.b_2.b(impl.i(519), impl.i(64))
        val targetPaddingRight = w2.b_2.b(impl.j(519), impl.j(64))
        // Delegates are updated, and c() is called on each, only when the left or right padding
        // changed. Insets that repeat the stored values do no work.
        if (targetPaddingLeft != che.c || targetPaddingRight != che.d) {
            che.c = targetPaddingLeft
            che.d = targetPaddingRight
            // Delegates are walked from the last index down to 0.
            var i = itemDelegates.size - 1
            while (i >= 0) {
                val itemDelegate = itemDelegates[i] as I2.c_2
                itemDelegate.c = targetPaddingLeft
                itemDelegate.d = targetPaddingRight
                itemDelegate.c()
                i -= 1
            }
        }
        // The same insets object is returned, so nothing is consumed for other listeners.
        return insets
    }

    override fun onError(error: Throwable) {
        val source = this.target
        when (this.kind) {
            8 -> {
                val callback = source as app.identity.MrtdCallbackHandler
                // Reads the static field; the value is not used.
                La.b_2.a
                // Kind 8 reports on the calling thread.
                callback.onFinishError(error)
            }
            // Kind 9 does not call back directly; it posts CallbackRunnable kind 2 with the
            // callback and error to VerifyTokenClient's handler.
            9 -> {
                val callback = source as app.identity.MrtdCallbackHandler
                (app.identity.VerifyTokenClient.instance.handler as Handler).post(app.identity.CallbackRunnable(2, callback, error))
            }
            else -> {
                val delegate = source as app.identity.VerifyTokenCallback
                // Any other kind passes the error to VerifyTokenClient.postError.
                app.identity.VerifyTokenClient.instance.postError(delegate, error)
            }
        }
    }

    override fun onResult(result: Any?) {
        // A null result is cast to a nullable DeviceNFCLocation and passed through as null.
        ChipUtils.deliverDeviceNFCLocation(target as ChipUtils.DeviceNFCLocationResultCallback, result as DeviceNFCLocation?)
    }
}
