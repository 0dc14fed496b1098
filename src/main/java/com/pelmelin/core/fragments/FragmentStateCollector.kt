package com.pelmelin.core.fragments

import kotlinx.coroutines.flow.FlowCollector
import loading.UiState

/**
 * Hands each of the loading screen's states to the fragment while its view lifecycle runs. [kind]
 * 0, the loading screen's UI state, is the only one any caller makes.
 */
internal class FragmentStateCollector(
    private val fragment: LoadingFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        fragment.updateUi(value)
    }
}
