package app.localauth

/** The texts of the biometric prompt; [cancelButton] shows only when the prompt is biometric only. */
data class AuthStrings(
  val reason: String,
  val signInTitle: String,
  val biometricHint: String?,
  val cancelButton: String,
)
