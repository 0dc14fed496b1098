/*
 * Runs one of two VIZ scan steps as a suspend function on a CoroutineScope, chosen by StepAction.
 * RESOLVE_NAVIGATION shows loading while it asks the navigation resolver where to go from
 * VIZ_SCAN, then clears loading and navigates if a request came back. CAPTURE_TIMEOUT waits for
 * the flow's VIZ capture timeout and then cancels with a timeout failure. The secondary
 * constructor picks the step from an ordinal.
 */
package app.capture.ui

import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VizScanStepCoroutine(
    private val presenter: CaptureViewModel,
    private val stepAction: StepAction,
) : suspend (CoroutineScope) -> Unit {

    /** As launched with a continuation (null: none yet) and the step by its ordinal. */
    constructor(presenter: CaptureViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, step: Int) :
        this(presenter, StepAction.values()[step])

    override suspend fun invoke(scope: CoroutineScope) {
        when (stepAction) {
            StepAction.RESOLVE_NAVIGATION -> {
                // Loading stays on only for as long as the resolver call takes, and it is cleared
                // whether or not a request is returned.
                presenter.mutableScreenState.value =
                    presenter.currentScreenState().copy(isLoading = true)
                val navigationRequest =
                    presenter.navigationResolver.resolveNavigation(
                        Screen.VIZ_SCAN,
                        presenter::continueToNextScreen
                    )
                presenter.mutableScreenState.value =
                    presenter.currentScreenState().copy(isLoading = false)
                if (navigationRequest != null) {
                    presenter.navigateTo(navigationRequest)
                }
            }

            else -> {
                val flow = presenter.flow
                // The flow must implement VIZFlowInterface, otherwise the cast throws. The delay
                // is cancellable, so cancelling the coroutine before the timeout stops the failure
                // navigation.
                delay((flow as VIZFlowInterface).vizCaptureTimeout)
                presenter.navigateTo(
                    NavigationRequest.CancelWithFailure(FailureReason.VIZ_CAPTURE_TIMEOUT)
                )
            }
        }

    }

}

// Selects which of the two VIZ scan steps the coroutine runs
internal enum class StepAction {
    /**
     * The ordinal constructor relies on this order: 0 is RESOLVE_NAVIGATION and 1 is
     * CAPTURE_TIMEOUT. Reordering the entries changes which step an integer selects.
     */
    RESOLVE_NAVIGATION, CAPTURE_TIMEOUT
}
