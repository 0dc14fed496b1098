package com.pelmelin.core.fragments

import app.capture.ui.DocumentPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VIZ confirmation's step, launched when the user confirms and again as the retry of a failed
 * session commit: resolves and opens the next screen. [kind] 1, the confirmation, is the only one
 * any caller launches.
 */
internal class f_2(
    private val presenter: DocumentPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.navigateFromVizConfirmation()
    }
}
