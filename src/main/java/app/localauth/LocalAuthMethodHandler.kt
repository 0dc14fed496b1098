/*
 * Routes messages from a Flutter BasicMessageChannel to a LocalAuthPlugin, picking the operation
 * from the index fixed at construction rather than from the message content. Indices 0 to 3 answer
 * at once with device-capability queries or a stop request; any other index decodes options and
 * strings from the message and runs authentication in a main-thread coroutine. Every reply is a
 * list: one result element on success, or three strings (exception class name, its text, cause
 * with stack trace) when any Throwable is caught.
 */
package app.localauth

import android.util.Log

import androidx.biometric.BiometricManager

import io.flutter.plugin.common.BasicMessageChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each branch casts plugin to LocalAuthPlugin inside its try block, so a plugin of another type
 * comes back as the three-element error list instead of escaping.
 */
internal class LocalAuthMethodHandler(
  private val plugin: AuthPlugin,
  private val index: Int,
) : BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (index) {
      // Device supports local auth: secure lock screen or weak biometrics available
      0 -> {
        val wrapped: List<Any?> = try {
          val localAuth = plugin as LocalAuthPlugin
          val keyguardManager = localAuth.keyguardManager
          var supported = true
          // A secure keyguard alone is enough, so a device with a PIN but no biometrics yields
          // true; biometrics are checked only when the keyguard is null or not secure.
          if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
            val biometricManager = localAuth.biometricManager
            // Any result other than success, such as nothing enrolled, counts as unsupported here.
            if (biometricManager == null ||
              biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS
            ) {
              supported = false
            }
          }
          listOf(supported)
        } catch (exception: Throwable) {
          listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
          )
        }
        reply.reply(wrapped)
      }

      // Device has biometric hardware
      1 -> {
        val wrapped: List<Any?> = try {
          val biometricManager = (plugin as LocalAuthPlugin).biometricManager
          // Only an explicit no-hardware result gives false, so hardware with nothing enrolled
          // still reports true; a null manager gives false.
          listOf(
            biometricManager != null &&
              biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
          )
        } catch (exception: Throwable) {
          listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
          )
        }
        reply.reply(wrapped)
      }

      2 -> {
        val wrapped: List<Any?> = try {
          listOf((plugin as LocalAuthPlugin).stopAuthentication())
        } catch (exception: Throwable) {
          listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
          )
        }
        reply.reply(wrapped)
      }

      // Enrolled biometrics, or null without a biometric manager
      3 -> {
        val wrapped: List<Any?> = try {
          val biometricManager = (plugin as LocalAuthPlugin).biometricManager
          // A null manager yields a list holding null, which differs from an empty list: the
          // manager exists but neither check succeeded.
          val enrolled = if (biometricManager != null) {
            buildList<BiometricType> {
              if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                add(BiometricType.WEAK)
              }
              // The two checks are independent, so the result holds none, one or both entries,
              // WEAK first.
              if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                add(BiometricType.STRONG)
              }
            }
          } else {
            null
          }
          listOf(enrolled)
        } catch (exception: Throwable) {
          listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
          )
        }
        reply.reply(wrapped)
      }

      else -> {
        // These casts run before the try block, so a message of the wrong shape throws out of
        // onMessage instead of producing an error reply.
        val args = message as List<Any?>
        val options = args[0] as AuthOptions
        val strings = args[1] as AuthStrings

        // The reply is sent from inside the coroutine after authenticate returns, not before
        // onMessage returns; the scope is created here and is not tied to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
          val wrapped: List<Any?> = try {
            listOf((plugin as LocalAuthPlugin).authenticate(options, strings))
          } catch (exception: Throwable) {
            listOf(
              exception.javaClass.simpleName,
              exception.toString(),
              "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
            )
          }
          reply.reply(wrapped)
        }
      }
    }
  }
}
