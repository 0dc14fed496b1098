package app.localauth

/**
 * How an authentication runs: [biometricOnly] leaves out the device credential (PIN, pattern,
 * password); [sensitiveTransaction] asks for an explicit confirmation after a passive biometric.
 */
data class AuthOptions(
  val biometricOnly: Boolean,
  val sensitiveTransaction: Boolean,
)
