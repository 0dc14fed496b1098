/*
 * Shows a progress screen while the ScreenPresenter view model starts, then replaces itself with
 * whichever fragment the view model's UI state names. onCreateView checks the header and turns
 * progress on, onStart launches viewModel.start, and onViewCreated collects uiState through
 * launchAndRepeatWithViewLifecycle and hooks up observeNavigation. getScreen maps the view model's
 * scan mode and flags to a Screen value, and a back press becomes a user-cancelled failure instead
 * of a pop.
 */
package com.pelmelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.launchAndRepeatWithViewLifecycle
import databinding.LoadingBinding
import kotlinx.coroutines.launch
import loading.ScanMode
import loading.ScreenPresenter
import loading.UiState
import social.julia.notbot.app.R

@Keep
class LoadingFragment : ScreenFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is removed.
     */
    internal val viewModel by viewModels<ScreenPresenter>()

    private var _binding: LoadingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.readid_fragment_loading,
            container,
            false
        )

        // Only the header is verified; the binding keeps just the root.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.header) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
        }
        _binding = LoadingBinding(view as ConstraintLayout)

        initScreenViews(binding.root, 0, 0)

        // Progress shows until the first state says otherwise.
        showProgress(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in viewModelScope, not the view lifecycle, so start runs again on every onStart,
        // such as a return from background, and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.start()
        }
    }

    override fun getScreen(): Screen? {
        // The when has no else, so it covers both ScanMode values. Under VIZ, a chip wins over
        // shouldPushFront: with hasChip true the result is DOCUMENT_SELECTION even if
        // shouldPushFront is also true.
        return when (viewModel.flow) {
            ScanMode.VIZ -> {
                if (viewModel.hasChip) {
                    Screen.DOCUMENT_SELECTION
                }
                else if (viewModel.shouldPushFront) {
                    Screen.VIZ_ANIMATION
                }
                else {
                    Screen.VIZ_SCAN
                }
            }
            ScanMode.NFC -> {
                if (viewModel.shouldPushFront) {
                    Screen.NFC_ANIMATION
                }
                else {
                    Screen.NFC_READ
                }
            }
        }
    }

    override fun backButtonPressed() {
        // Cancels the whole flow with USER_CANCELLED instead of going back a screen.
        viewModel.navigateTo(NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED))
    }

    /**
     * Overridden so this screen is never reported as presented.
     */
    override fun trackScreenPresentedEvent() {
        // no op
    }

    override fun getScreenName(): String = "LoadingFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchAndRepeatWithViewLifecycle {
            launch {
                viewModel.uiState.collect {
                    updateUi(it)
                }
            }
        }

        observeNavigation(viewModel)
    }

    fun updateUi(state: UiState) {
        showProgress(state.showProgress)

        // A null target leaves this fragment in place.
        state.navigateTo?.let {
            navigateTo(it)
        }
    }

    private fun navigateTo(fragmentClass: Class<out BaseFragment>) {
        // Gives up when the activity is destroyed or finishing. allowStateLoss lets the commit go
        // through after state is saved, at the risk of losing the swap if the activity is
        // recreated. The activity's fragmentContainer is replaced, which removes this fragment.
        activity?.takeIf { it.isDestroyed }?.let { return }
        activity?.takeIf { it.isFinishing }?.let { return }

        activity?.supportFragmentManager?.run {
            commit(allowStateLoss = true) {
                replace(R.id.fragmentContainer, fragmentClass, null)
            }
        }
    }
}
