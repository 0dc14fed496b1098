/*
 * Shows an instruction animation before VIZ scanning, built either as a Compose view or from a
 * classic layout, depending on the view model's composeEnabled flag. onCreateView and
 * onViewCreated both read that flag and must agree, because the compose path casts the root to
 * ComposeView while the classic path expects a ConstraintLayout holding a header and an
 * instruction view. The animation starts whenever the animation source emits on startWhenReady.
 * The primary button moves on to scanning, and back navigation picks confirmation, scanning,
 * document selection or cancellation from repository state. The tracking overrides report start,
 * finish, pause, cancel and presentation events.
 */
package app.manualinput

import app.capture.ui.VizAnimationViewModel
import app.flow.resolvePageTypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import com.pelmelin.core.ReadIDUI
import com.pelmelin.core.events.ScreenPresented
import com.pelmelin.core.events.VIZAnimationFinished
import com.pelmelin.core.events.VIZAnimationStarted
import com.pelmelin.core.events.VIZProcessFinished
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.fragments.ScreenFragment
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.launchAndRepeatWithViewLifecycle
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.mrz.animations.InstructionViewVIZ
import com.pelmelin.mrz.results.VIZResult
import com.pelmelin.mrz.utils.FlowExtensionsKt.shouldShowConfirmationImage
import app.instruction.InstructionHolder

import social.julia.notbot.app.R

class VizAnimationFragment : ScreenFragment() {

    /**
     * The viewModels delegate creates this lazily and scopes it to this fragment.
     */
    val viewModel by viewModels<VizAnimationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine is initialised only on first creation; when state is being restored,
        // savedInstanceState is non-null and the call is skipped.
        if (savedInstanceState == null) {
            ReadIDUI.initEngine(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The flag is read here and again in onViewCreated; the two reads must match, or the root
        // cast there fails.
        val isComposeEnabled = viewModel.uiState.state.value.composeEnabled

        return if (isComposeEnabled) {
            ComposeView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The composition is disposed with the view tree's lifecycle, so it is released
                // when the view is destroyed even if the fragment lives on.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
        } else {
            inflater.inflate(R.layout.readid_fragment_viz_animation, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isComposeEnabled = viewModel.uiState.state.value.composeEnabled

        if (!isComposeEnabled) {
            // Bind the required views of the classic layout
            var missingId = R.id.header
            val header = ViewBindings.findChildViewById<View>(view, R.id.header)
            if (header != null) {
                // A bare cast: a header of any other type throws ClassCastException, and the
                // result is not used further.
                header as FrameLayout
                missingId = R.id.instruction_view
                val instructionView = ViewBindings.findChildViewById<InstructionViewVIZ>(view, R.id.instruction_view)
                if (instructionView != null) {
                    // The classic layout's root must be a ConstraintLayout, or this cast throws.
                    val root = view as ConstraintLayout
                    instructionView.setAnimationViewData(viewModel.animationSource.viewData)
                    val startAnimation = { instructionView.start() }
                    // Uses the same button label and value that initComposeScreenState receives on
                    // the compose path, so both paths show the same button.
                    initScreenViews(root, R.string.readid_viz_animation_primary_button, 0)

                    // Each emission from startWhenReady calls start on the instruction view;
                    // collection runs through launchAndRepeatWithViewLifecycle and so follows the
                    // view lifecycle.
                    launchAndRepeatWithViewLifecycle {
                        viewModel.animationSource.startWhenReady.collect {
                            startAnimation()
                        }
                    }

                    // The observer is registered on the view lifecycle rather than the fragment's,
                    // so it belongs to this view instance only.
                    viewLifecycleOwner.lifecycle.addObserver(InstructionLifecycleObserver(InstructionHolder(instructionView)))
                    observeNavigation(viewModel)
                    // Returning here skips both the exception and the compose setup below.
                    return
                }
            }
            // Reached only when one of the two lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        val screenState = initComposeScreenState(R.string.readid_viz_animation_primary_button, 0)

        (view as ComposeView).setContent {
            VizAnimationComposeScreen(
                screenState = screenState,
                vizAnimationSource = viewModel.animationSource,
                onFinished = viewModel::onViewAnimationFinished,
                onHelpPressed = ::openHelp,
                onPrivacyPressed = ::openPrivacy,
                onPrimaryButtonPressed = ::primaryButtonPressed,
            )
        }

        // Navigation is observed on both paths, after the view is set up.
        observeNavigation(viewModel)
    }

    override fun backButtonPressed() {
        val viewModel = viewModel
        val repository = viewModel.repository
        val flow = repository.flow
        // With no flow nothing is requested, so the back press has no effect.
        if (flow != null) {
            val lastPageType = repository.lastPageType
            // A recorded lastPageType means a page was already captured: if the flow wants a
            // confirmation image for the VIZ result, go back to confirmation, otherwise clear
            // capture state and return to scanning.
            val request = if (lastPageType != null) {
                if (shouldShowConfirmationImage(flow, repository.getResult(VIZResult::class.java), lastPageType)) {
                    NavigationRequest.BackToFragment(VizConfirmationFragment::class.java)
                } else {
                    // Capture state is cleared only on this branch, before going back to the scan
                    // screen.
                    viewModel.captureState.clear()
                    NavigationRequest.BackToFragment(VizScanFragment::class.java)
                }
            } else if ((flow as VIZFlowInterface).shouldShowDocumentSelection()) {
                NavigationRequest.BackToFragment(DocumentSelectionFragment::class.java)
            } else {
                NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED)
            }
            // navigateTo is invoked at most once per back press, with whichever request was chosen
            // above.
            viewModel.navigateTo.invoke(request)
        }
    }

    override fun primaryButtonPressed() {
        viewModel.navigateTo.invoke(NavigationRequest.NextToFragment(VizScanFragment::class.java))
    }

    override fun getScreen() = Screen.VIZ_ANIMATION
    override fun getScreenName() = "viz_animation"

    override fun trackFragmentStartedEvent() {
        // The screen-specific event is sent before the base class event.
        trackEvent(VIZAnimationStarted())
        super.trackFragmentStartedEvent()
    }

    override fun trackFragmentButtonSucceededEvent() {
        trackEvent(VIZAnimationFinished("succeeded", "button"))
        super.trackFragmentButtonSucceededEvent()
    }

    override fun trackFragmentCancelledEvent() {
        val flow = viewModel.repository.flow
        if (flow != null) {
            val finished = VIZAnimationFinished("cancelled")
            // A null tracker silently drops the event.
            flow.readIDTracker?.trackEvent(finished)
            // Without document selection, cancelling here ends the whole VIZ process
            if (!(flow as VIZFlowInterface).shouldShowDocumentSelection()) {
                val processFinished = VIZProcessFinished()
                flow.readIDTracker?.trackEvent(processFinished)
            }
        }
        super.trackFragmentCancelledEvent()
    }

    override fun trackScreenPresentedEvent() {
        val repository = viewModel.repository
        val flow = repository.flow
        if (flow != null) {
            val internalDocumentType = repository.internalDocumentType
            val internalDocumentTypes = repository.internalDocumentTypes
            val lastPageType = repository.lastPageType
            // Uses the first resolved page type, or null when the list is empty.
            val pageType = resolvePageTypes(flow, internalDocumentTypes, lastPageType).firstOrNull()
            val presented = ScreenPresented("viz_animation", internalDocumentType, pageType)
            flow.readIDTracker?.trackEvent(presented)
        }
    }

    override fun trackFragmentPausedEvent() {
        // A pause is reported as a finished animation with the reason "paused", ahead of the base
        // class event.
        trackEvent(VIZAnimationFinished("paused"))
        super.trackFragmentPausedEvent()
    }
}
