package app.session

import com.pelmelin.core.repositories.ReadIDDataRepository

/**
 * The capture screens' hold on the reading session: a rescan starts again from the session state
 * saved before the capture.
 */
internal class SessionHelper(private val readIDDataRepository: ReadIDDataRepository) {

    fun prepareRescan() = readIDDataRepository.restoreSessionState()

    /**
     * Drops what the last capture stored in the session (the VIZ confirmation's way back to the
     * scan).
     */
    fun clear() = prepareRescan()
}
