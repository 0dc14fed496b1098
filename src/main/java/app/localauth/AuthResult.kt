package app.localauth

/** How an authenticate call ended, as the Dart side reads it. */
enum class AuthResult {
  SUCCESS,
  FAILURE,
  ERROR_ALREADY_IN_PROGRESS,
  ERROR_NO_ACTIVITY,
  ERROR_NOT_FRAGMENT_ACTIVITY,
  ERROR_NOT_AVAILABLE,
  ERROR_NOT_ENROLLED,
  ERROR_LOCKED_OUT_TEMPORARILY,
  ERROR_LOCKED_OUT_PERMANENTLY,
}
