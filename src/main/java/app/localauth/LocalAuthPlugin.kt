/*
 * Lets the Dart side run local authentication. Engine attach registers one message channel per
 * operation, each feeding LocalAuthMethodHandler with its index, and engine detach clears them.
 * Activity attach fills the activity and both managers, and detach empties them. authenticate
 * suspends until a BiometricAuthenticator reports its single result, and the authenticator field
 * marks the running prompt that stopAuthentication can cancel.
 */
package app.localauth

import android.app.Activity
import android.app.KeyguardManager

import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The local-authentication plugin: one channel per operation, handled by [LocalAuthMethodHandler]
 * with the operation's index. The managers are there while an activity is attached.
 */
class LocalAuthPlugin : FlutterPlugin, ActivityAware, AuthPlugin {
  private var activity: Activity? = null
  /**
   * Non-null only while a prompt runs; cleared in the result callback before the caller resumes.
   */
  private var authenticator: BiometricAuthenticator? = null

  var keyguardManager: KeyguardManager? = null
    private set
  var biometricManager: BiometricManager? = null
    private set

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    setUpChannels(binding.binaryMessenger, this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    setUpChannels(binding.binaryMessenger, null)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    val activity = binding.activity
    this.activity = activity
    keyguardManager = activity.getSystemService(KeyguardManager::class.java)
    biometricManager = BiometricManager.from(activity)
  }

  override fun onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity()
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }

  override fun onDetachedFromActivity() {
    activity = null
    keyguardManager = null
    biometricManager = null
  }

  override fun stopAuthentication(): Boolean {
    val authenticator = authenticator ?: return false
    // stop reports FAILURE through the result callback unless a result was already reported.
    authenticator.stop()
    return true
  }

  override suspend fun authenticate(options: AuthOptions, strings: AuthStrings): AuthResult {
    // Checked before the activity, so a call during a running prompt always gets this answer.
    if (authenticator != null) {
      return AuthResult.ERROR_ALREADY_IN_PROGRESS
    }
    val activity = activity
    if (activity == null || activity.isFinishing) {
      return AuthResult.ERROR_NO_ACTIVITY
    }
    if (activity !is FragmentActivity) {
      return AuthResult.ERROR_NOT_FRAGMENT_ACTIVITY
    }
    return suspendCoroutine { continuation ->
      val authenticator = BiometricAuthenticator(activity, options, strings) { result ->
        authenticator = null
        // Clearing the field before resuming lets the caller start another authenticate right
        // after this one ends.
        continuation.resume(result)
      }
      this.authenticator = authenticator
      authenticator.authenticate()
    }
  }

  companion object {
    private const val CHANNEL_PREFIX = "dev.flutter.pigeon.local_auth_android.LocalAuthApi."

    // In the handler's index order; any index past the queries is authenticate.
    private val OPERATIONS =
      listOf("isDeviceSupported", "deviceCanSupportBiometrics", "stopAuthentication", "getEnrolledBiometrics", "authenticate")

    private fun setUpChannels(messenger: BinaryMessenger, plugin: LocalAuthPlugin?) {
      // The index follows OPERATIONS order, 0 for isDeviceSupported through 4 for authenticate.
      OPERATIONS.forEachIndexed { index, operation ->
        val channel = BasicMessageChannel<Any?>(messenger, CHANNEL_PREFIX + operation)
        if (plugin == null) {
          // A null plugin, on engine detach, unregisters every channel's handler.
          channel.setMessageHandler(null)
        } else if (operation != "authenticate") {
          channel.setMessageHandler(LocalAuthMethodHandler(plugin, index))
        } else {
          val handler = LocalAuthMethodHandler(plugin, index)
          // Only authenticate's message is decoded into AuthOptions and AuthStrings before the
          // handler sees it; the other operations get the raw message.
          channel.setMessageHandler { message, reply -> handler.onMessage(decodeAuthenticate(message), reply) }
        }
      }
    }

    // The Dart side sends authenticate's options and strings as maps of their fields.
    private fun decodeAuthenticate(message: Any?): List<Any?> {
      // The message must be a list whose first two entries are maps; other shapes fail the casts,
      // and fewer than two entries fails the destructuring.
      val (options, strings) = (message as List<*>).map { it as Map<*, *> }
      // A flag that is absent or not exactly true reads as false; a missing reason, title or
      // cancel text fails its String cast.
      return listOf(
        AuthOptions(options["biometricOnly"] == true, options["sensitiveTransaction"] == true),
        AuthStrings(
          strings["reason"] as String,
          strings["signInTitle"] as String,
          strings["biometricHint"] as String?,
          strings["cancelButton"] as String,
        ),
      )
    }
  }
}
