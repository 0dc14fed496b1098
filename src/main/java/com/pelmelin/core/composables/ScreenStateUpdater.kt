/*
 * Carries out ScreenControls calls on a MutableState of ScreenFragmentState. Each call writes a
 * changed copy of the current value, so composables that read the state recompose with the new
 * value.
 */
package com.pelmelin.core.composables

import U0.MutableState

import com.pelmelin.core.fragments.ScreenControls

class ScreenStateUpdater(val state: MutableState<ScreenFragmentState>) : ScreenControls {
    override fun setProgressVisible(visible: Boolean) {
        state.value = state.value.copy(progressBarVisible = visible)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        state.value = state.value.copy(
            primaryButtonState = state.value.primaryButtonState.let {
                when (it) {
                    is ButtonState.Hidden -> it
                    is ButtonState.Visible -> it.copy(enabled = enabled)
                }
            }
        )
    }

    override fun setTitle(titleId: Int) {
        state.value = state.value.copy(screenTitleId = titleId)
    }
}
