package app.session

import com.pelmelin.core.repositories.ReadIDDataRepository

/**
 * The capture screens' hold on the reading session: a rescan starts again from the session state
 * saved before the capture.
 */
internal class SessionHelper(private val readIDDataRepository: ReadIDDataRepository) {

    fun prepareRescan() {
        readIDDataRepository.restoreSessionState()
        // The next capture's page is made from the last page type: a front's rescan starts from
        // none (the front again); a back's keeps it (a back page resolves to itself).
        if (readIDDataRepository.lastPageType?.name?.endsWith("_BACK") != true) readIDDataRepository.setLastPageType(null)
    }

    /**
     * Drops what the last capture stored in the session (the VIZ confirmation's way back to the
     * scan).
     */
    fun clear() = prepareRescan()
}
