package app.capture.ui

import com.pelmelin.mrz.viewmodels.VIZAnimationViewData
import kotlinx.coroutines.flow.StateFlow

/**
 * What the VIZ animation screen shows: the Compose animation (new animations, never for visas) or
 * the classic layout, the images of the over-NFC and static variants, and how often it plays.
 */
data class VizViewState(
    val composeEnabled: Boolean,
    val overNfcImageRes: Int,
    val staticImageRes: Int,
    val instructionsPlayCount: Int,
    @JvmField val data: VIZAnimationViewData,
)

/** The VIZ animation screen's state, as the screen reads it. */
class VizAnimationStateHolder(state: StateFlow<VizViewState>) : flows.UiStateFlow<VizViewState>(flows.StateFlowValue(state))

/**
 * Starts the VIZ animation of [viewData]: emits once for its first start and again for each replay,
 * while the instructions play count (-1: without end) allows.
 */
class VizAnimationSource(private val playCount: Int, val viewData: VIZAnimationViewData) {
    private val starts = kotlinx.coroutines.flow.MutableStateFlow(0)

    val startWhenReady: StateFlow<Int> get() = starts

    /** An animation run ended: starts the next one unless the play count is reached. */
    fun onFinished() {
        if (playCount < 0 || starts.value + 1 < playCount) {
            starts.value = starts.value + 1
        }
    }
}
