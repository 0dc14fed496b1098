package com.pelmelin.core.fragments

import app.capture.ui.DocumentPresenter
import app.capture.ui.LoadingState
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest
import kotlinx.coroutines.delay
import app.nfc3.NfcReadViewModel
import nl.galtatia.analytics.AnalyticsManager
import app.capture3.VizProcessor

// Collects the view model state for the lifetime of the fragment; never returns.
internal suspend fun LoadingFragment.collectUiState() {
    viewModel.uiState.collect(FragmentStateCollector(this, 0))
}

// Shows the loading state while the next screen after the VIZ confirmation is resolved.
internal suspend fun DocumentPresenter.navigateFromVizConfirmation() {
    val state = loadingState
    state.value
    state.value = LoadingState(true)
    val request: NavigationRequest? =
        navigator.resolveNavigation(Screen.VIZ_CONFIRMATION, this::continueToNextScreen)
    // loadingState is read again after the suspending request, so loading is turned off whether or
    // not a request comes back.
    val finishedState = loadingState
    finishedState.value
    finishedState.value = LoadingState(false)
    // A null request leaves the screen unchanged, with loading already off.
    if (request != null) {
        navigateTo.invoke(request)
    }
}

// Waits for the pending result, releases it and clears the reference.
internal suspend fun VizProcessor.releasePendingResult() {
    engineConfig?.await()?.release()
    // Cleared after release so a later call finds null and releases nothing.
    engineConfig = null
}

// Sends the collected events after every delay, forever.
internal suspend fun AnalyticsManager.sendEventsPeriodically(): Nothing {
    while (true) {
        delay(sendDelay)
        sendEvents()
    }
}

internal suspend fun NfcReadViewModel.refreshInBackground() {
    resetAnimation(false)
}
