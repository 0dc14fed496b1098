package app.nfcscreen

import app.nfc3.NfcProgressState
import app.nfc3.NfcReadViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.roundToInt
import social.julia.notbot.app.R

/**
 * One tick of the legacy read screen's progress while the chip is being accessed: the progress
 * climbs as round(log10(ticks + 1) * 20) up to 20, and every third tick switches between the two
 * "accessing the chip" texts.
 */
internal fun updateNfcProgress(viewModel: NfcReadViewModel, counter: Ref.IntRef, status: NfcProgressState) {
    val count = counter.element
    val progress = if (count < 10) (log10(count.toDouble() + 1) * 20).roundToInt() else 20
    val labelRes =
        if (count % 3 == 0) {
            if (status.labelRes == R.string.readid_accessing_nfc_chip) {
                R.string.readid_accessing_nfc_chip_hold_still
            } else {
                R.string.readid_accessing_nfc_chip
            }
        } else {
            status.labelRes
        }
    viewModel.setState(viewModel.currentState().copy(status = NfcProgressState(progress, labelRes)))
}
