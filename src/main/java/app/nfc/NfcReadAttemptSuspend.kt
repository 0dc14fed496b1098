package app.nfc

import androidx.lifecycle.viewModelScope
import app.nfc3.NfcReadViewModel
import com.pelmelin.core.flows.base.Flow
import kotlinx.coroutines.launch

/**
 * The retry the legacy model hands its session-commit error screen (its callers pass kind 23):
 * it finishes the read of [flow] again, committing anew.
 */
class NfcReadAttemptSuspend(
    private val kind: Int,
    private val owner: NfcReadViewModel,
    private val flow: Flow,
) : () -> Unit {

    override fun invoke() {
        owner.viewModelScope.launch { owner.finishReading(flow) }
    }
}
