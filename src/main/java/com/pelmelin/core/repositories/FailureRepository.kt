package com.pelmelin.core.repositories

import android.os.SystemClock
import androidx.annotation.Keep
import com.pelmelin.core.results.Failure
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen

/**
 * Abstraction for creating, updating and reading [Failure] and error analytics.
 */
@Keep
class FailureRepository(private val readIDDataRepository: ReadIDDataRepository) {

    /**
     * Zero means startScreen has not been called yet. createFailure then reports a time on screen
     * of 0.
     */
    private var startTime: Long = 0

    /**
     * Creates a new failure object
     */
    private fun createFailure(
        reason: FailureReason,
        screen: Screen?,
        nfcAttempts: Int = 0,
        userSkip: Boolean = false
    ): Failure {

        val existingFailure = readIDDataRepository.failure
        val readIDSession = readIDDataRepository.readIDSession

        // A user cancellation keeps an existing failure and only updates its user skip state
        if (reason == FailureReason.USER_CANCELLED && existingFailure != null) {
            // A cancellation does not replace the earlier reason, screen, time or NFC attempts.
            // The skip flag is OR-ed, so once true it stays true.
            return Failure(
                existingFailure.failureReason,
                existingFailure.readIDSession,
                existingFailure.screen,
                existingFailure.didUserSkip() or userSkip,
                existingFailure.timeOnScreen,
                existingFailure.nfcAttempts
            )
        }

        // Time on screen is in milliseconds since startScreen, using elapsedRealtime so wall clock
        // changes don't affect it. For example, 10 000 to 12 500 gives 2 500.
        return Failure(
            reason,
            readIDSession,
            screen,
            userSkip,
            if (startTime != 0L) (SystemClock.elapsedRealtime() - startTime) else 0,
            nfcAttempts
        )
    }

    /**
     * Clears current failure
     */
    fun clearFailure() {
        readIDDataRepository.failure = null
    }

    /**
     * @return current failure
     */
    fun getFailure() = readIDDataRepository.failure

    /**
     * Note the start time of a screen. This must be invoked on entering a screen, this is required to calculate the time spent on a screen
     * This is used to build the error response
     */
    fun startScreen() {
        startTime = SystemClock.elapsedRealtime()
    }

    /**
     * Updates failure
     */
    fun updateFailure(
        reason: FailureReason,
        screen: Screen?,
        nfcAttempts: Int = 0,
        userSkip: Boolean = false
    ): Failure {
        // The new failure replaces any stored one.
        val failure = createFailure(reason, screen, nfcAttempts, userSkip)
        readIDDataRepository.failure = failure
        return failure
    }
}
