package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import loading.ScreenPresenter

/**
 * The loading screen's start, launched in its presenter's scope: gets the flow's session, then
 * names the first screen (or cancels the flow).
 */
internal class ScreenPresenterJob(
    private val presenter: ScreenPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.start()
    }
}
