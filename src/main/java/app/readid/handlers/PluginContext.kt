/*
 * Bridges a Flutter method channel to the SDK. onMethodCall dispatches by method name.
 * "createReadIDIntent" starts a flow activity, "deleteReadIDSessionReference" is answered inline,
 * and the other known methods launch handlers in a main-thread coroutine scope. Only one flow can
 * run at a time: startFlow stores the call's result in pendingResult, and onActivityResult answers
 * and clears it when the activity with REQUEST_CODE returns. The activity and binding follow the
 * attach and detach callbacks, including configuration changes, so a flow can start only while an
 * activity is attached. The scope is cancelled and renewed when the engine detaches.
 */
package app.readid.handlers

import android.app.Activity
import android.content.Intent
import com.pelmelin.core.ReadIDUI
import com.pelmelin.interop.createReadIDIntent
import com.pelmelin.interop.deleteReadIDSessionReference
import com.pelmelin.interop.extractReadIDResult
import com.pelmelin.interop.toPrimitive
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The SDK's plugin: one method channel whose calls go to the bridge. A flow is started for a
 * result from the attached activity and answered when it ends; the NFC info and session calls run
 * their handlers on the main thread.
 */
class PluginContext : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler,
    PluginRegistry.ActivityResultListener {
    /**
     * Null while no activity is attached, in which case startFlow answers ACTIVITY_NULL.
     */
    var activity: Activity? = null
        private set
    private var binding: ActivityPluginBinding? = null
    private var channel: MethodChannel? = null
    /**
     * MainScope runs launched handlers on the main dispatcher; it is a var so it can be replaced
     * after cancellation.
     */
    private var scope = MainScope()

    // The call whose flow is running; it is answered when the flow's activity ends.
    private var pendingResult: MethodChannel.Result? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the one used on the Dart side, or calls never reach this
        // handler.
        channel = MethodChannel(binding.binaryMessenger, CHANNEL).also { it.setMethodCallHandler(this) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
        // Cancelling stops handlers still running, and a fresh scope lets a later engine
        // attachment launch calls again.
        scope.cancel()
        scope = MainScope()
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        this.binding = binding
        // Registering here is what routes the flow activity's result into onActivityResult.
        binding.addActivityResultListener(this)
    }

    override fun onDetachedFromActivity() {
        binding?.removeActivityResultListener(this)
        binding = null
        activity = null
    }

    /**
     * A configuration change is treated as a full detach and reattach. pendingResult is not
     * touched, so a flow started before the change can still be answered afterwards.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "createReadIDIntent" -> startFlow(call, result)
            "getNFCChipSupport" -> scope.launch { NfcChipSupportCheck(this@PluginContext, result, call) }
            "getDeviceNFCLocation" -> scope.launch { DeviceNfcLocationHandler(this@PluginContext, result, call).handle() }
            "getDocumentNFCLocation" -> scope.launch { DocumentNfcLocationHandler(this@PluginContext, result, call).handle() }
            "commitSession" -> scope.launch { CommitSessionHandler(call, result).handle() }
            "finishSession" -> scope.launch { FinishSessionHandler(call, result).handle() }
            "retrieveIProovVerifyToken" -> scope.launch { IProovTokenHandler(call, result).handle() }
            "validateIProovVerifyToken" -> scope.launch { IProovValidationHandler(call, result).handle() }
            "verifyOnfido" -> scope.launch { VerifyOnfidoSession(call, result) }
            "verifyVeriff" -> scope.launch { VeriffVerificationHandler(call, result).handle() }
            "deleteReadIDSessionReference" -> {
                // A missing sessionId is answered with SESSION_ID_NULL; otherwise the call is
                // answered with deleteReadIDSessionReference's result.
                val sessionId = call.argument<String>("sessionId")
                if (sessionId == null) {
                    result.error("SESSION_ID_NULL", "Session ID is null", null)
                } else {
                    result.success(deleteReadIDSessionReference(sessionId))
                }
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Checks run in order: activity, running flow, flow name, properties, then intent creation.
     * Each failure answers with its own code and leaves pendingResult unchanged.
     */
    private fun startFlow(call: MethodCall, result: MethodChannel.Result) {
        val activity = activity
        if (activity == null) {
            result.error("ACTIVITY_NULL", "Activity is null", null)
            return
        }
        if (pendingResult != null) {
            result.error("FLOW_IN_PROGRESS", "A flow is already running", null)
            return
        }
        val flow = call.argument<String>("flow")
        if (flow == null) {
            result.error("FLOW_NULL", "Flow is null", null)
            return
        }
        val properties = call.argument<Map<String, Any?>>("properties")
        if (properties == null) {
            result.error("PROPERTIES_NULL", "Properties are null", null)
            return
        }
        val intent = try {
            activity.createReadIDIntent(flow, properties)
        } catch (e: Throwable) {
            result.error("CREATE_INTENT_FAILED", e.message, null)
            return
        }
        // Stored before the activity starts so that the result listener finds the pending call
        // when it returns.
        pendingResult = result
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) {
            return false
        }
        // Without a pending call the result is left for other listeners by returning false.
        val result = pendingResult ?: return false
        // Cleared before answering so that a new flow can be started as soon as this one is
        // answered.
        pendingResult = null
        if (resultCode == Activity.RESULT_OK) {
            // A null data intent is replaced with an empty one before extraction.
            val readIDResult = extractReadIDResult(data ?: Intent())
            result.success(mapOf("vizResult" to readIDResult.vizResult, "nfcResult" to readIDResult.nfcResult))
        } else {
            // The flow leaves its failure with the SDK; a flow that ended without one has none.
            val failure = ReadIDUI.getFailure()
            result.error("FLOW_FAILED", "Flow ended without a result", failure?.toPrimitive())
        }
        return true
    }

    companion object {
        const val CHANNEL = "com.pelmelin.interop"
        /**
         * Identifies this plugin's own launches in onActivityResult; other request codes are
         * passed over.
         */
        private const val REQUEST_CODE = 0x5244
    }
}
