package app.nfc

import android.content.Context
import android.view.OrientationEventListener
import app.nfc3.NfcReadViewModel
import nl.galtatia.analytics.utils.ReadIDOrientationHelper

/**
 * The read screens' orientation listener, enabled while their model lives. Every reported
 * orientation is stored on [state] as the pair the NFC orientation logs take: the screen's
 * (configured) orientation and the device's physical (current) one. [kind] 0: [state] is the
 * NfcViewModel; 1: the legacy NfcReadViewModel.
 */
class PageTypeMapping(
    private val context: Context,
    private val state: Any,
    private val kind: Int,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        val configured = ReadIDOrientationHelper.toOrientation(ReadIDOrientationHelper.getScreenDeviceOrientation(context))
        val current = ReadIDOrientationHelper.toOrientation(
            ReadIDOrientationHelper.getPhysicalDeviceOrientation(context, orientation),
        )
        if (kind == 0) {
            val model = state as NfcViewModel
            model.screenEnterOrientation = configured
            model.screenExitOrientation = current
        } else {
            val model = state as NfcReadViewModel
            model.entryOrientation = configured
            model.exitOrientation = current
        }
    }
}
