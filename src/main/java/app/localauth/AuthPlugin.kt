package app.localauth

/** The local-auth operations that the channel's handlers serve and that take the plugin's state. */
interface AuthPlugin {
  /** Cancels a running authentication: true when one was running. */
  fun stopAuthentication(): Boolean

  /** Shows the biometric prompt and returns how it ended. */
  suspend fun authenticate(options: AuthOptions, strings: AuthStrings): AuthResult
}
