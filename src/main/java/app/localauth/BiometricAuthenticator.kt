package app.localauth

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicBoolean

/** Shows one biometric prompt over the activity and reports, once, how it ended. */
internal class BiometricAuthenticator(
  private val activity: FragmentActivity,
  private val options: AuthOptions,
  private val strings: AuthStrings,
  private val onResult: (AuthResult) -> Unit,
) : BiometricPrompt.AuthenticationCallback() {
  private var prompt: BiometricPrompt? = null
  /** True until the first result is reported; whoever flips it reports that result. */
  @JvmField val waiting = AtomicBoolean(true)

  fun authenticate() {
    val info = BiometricPrompt.PromptInfo.Builder()
      .setTitle(strings.signInTitle)
      .setSubtitle(strings.biometricHint)
      .setDescription(strings.reason)
      .setConfirmationRequired(options.sensitiveTransaction)
    if (options.biometricOnly) {
      info.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
      info.setNegativeButtonText(strings.cancelButton)
    } else {
      // A prompt that takes the device credential too offers it in place of a cancel button.
      info.setAllowedAuthenticators(
        BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
      )
    }
    prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), this)
    prompt!!.authenticate(info.build())
  }

  /** Cancels the prompt; the authentication ends as failed. */
  fun stop() {
    prompt?.cancelAuthentication()
    finish(AuthResult.FAILURE)
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    finish(AuthResult.SUCCESS)
  }

  // A rejected attempt (onAuthenticationFailed) leaves the prompt open for another one.
  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    finish(
      when (errorCode) {
        BiometricPrompt.ERROR_HW_UNAVAILABLE,
        BiometricPrompt.ERROR_HW_NOT_PRESENT,
        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> AuthResult.ERROR_NOT_AVAILABLE
        BiometricPrompt.ERROR_NO_BIOMETRICS -> AuthResult.ERROR_NOT_ENROLLED
        BiometricPrompt.ERROR_LOCKOUT -> AuthResult.ERROR_LOCKED_OUT_TEMPORARILY
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> AuthResult.ERROR_LOCKED_OUT_PERMANENTLY
        else -> AuthResult.FAILURE
      }
    )
  }

  private fun finish(result: AuthResult) {
    if (waiting.compareAndSet(true, false)) {
      onResult(result)
    }
  }
}
