package com.pelmelin.core.utils

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.pelmelin.core.results.FailureReason

/**
 * Requests a screen change; nfcAttempts defaults to 0 in every subtype that carries it.
 */
@Keep
public sealed class NavigationRequest {
  public class BackToFragment(
    public val fragmentClass: Class<out Fragment>,
    public val nfcAttempts: Int = 0
  ) : NavigationRequest()
  public class NextToFragment(public val fragmentClass: Class<out Fragment>) : NavigationRequest()
  public class ErrorOnSession(
    public val sessionError: SessionError,
    public val exception: Exception,
    public val retryCallback: () -> Unit,
    public val nfcAttempts: Int = 0
  ) : NavigationRequest()
  /**
   * clearData defaults to true unless the caller opts out.
   */
  public class CancelWithFailure(
    public val reason: FailureReason,
    public val clearData: Boolean = true,
    public val nfcAttempts: Int = 0
  ) : NavigationRequest()
}
