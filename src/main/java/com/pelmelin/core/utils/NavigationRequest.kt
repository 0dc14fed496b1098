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
  ) : NavigationRequest() {
    /** The Java callers' form of the defaults: bit 2 of [mask] takes nfcAttempts' default. */
    public constructor(fragmentClass: Class<out Fragment>, nfcAttempts: Int, mask: Int, marker: Any?) :
      this(fragmentClass, if (mask and 2 != 0) 0 else nfcAttempts)
  }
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
  ) : NavigationRequest() {
    /** The Java callers' form of the defaults: bits 2 and 4 of [mask] take clearData's and nfcAttempts'. */
    public constructor(reason: FailureReason, clearData: Boolean, nfcAttempts: Int, mask: Int, marker: Any?) :
      this(reason, if (mask and 2 != 0) true else clearData, if (mask and 4 != 0) 0 else nfcAttempts)
  }
}
