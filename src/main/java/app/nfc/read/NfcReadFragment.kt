/*
 * Drives the chip-read screen from lifecycle callbacks and view model state. onStart registers an
 * NFC adapter state receiver and calls startReading, which checks that NFC is on, then runs the
 * chip support check and the read request on the view model's scope; onStop unregisters the
 * receiver and resets the NFC state. handleNfcState renders the waiting, reading, error and
 * success states on the help child, and success leads to showResult's navigation. displayedChild
 * mirrors the switcher's shown child and decides the reported screen, the back behaviour and
 * whether the animation runs; showScreen keeps it in step. At most one dialog is held in
 * readDialog.
 */
package app.nfc.read

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ReadidFragmentNfcBinding
import app.nfc.NfcSuccessState
import app.nfc.NfcViewModel
import app.nfc.ReadErrorState
import app.nfc.ReadingState
import app.nfc.WaitingState
import app.nfc2.NfcStateReceiver
import app.torrovia.ProcessState
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.events.NFCDisabled
import com.pelmelin.core.events.NFCEnabled
import com.pelmelin.core.events.NFCProcessFinished
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.fragments.Finish
import com.pelmelin.core.events.NFCSkipClicked
import com.pelmelin.core.fragments.ScreenFragment
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.NfcUtils
import com.pelmelin.core.utils.ReadIDViewDecorator
import com.pelmelin.core.utils.ReflectionUtils
import com.pelmelin.nfc.flows.base.NFCFlow
import com.pelmelin.nfc.results.NFCResult
import com.pelmelin.nfc.utils.FlowExtensionsKt
import kotlinx.coroutines.launch
import nl.galtatia.nfclocation.DocNfcReadInstruction
import social.julia.notbot.app.R

/**
 * The redesigned chip-read screen: child 0 shows the instruction animation, child 1 the help text
 * with the read's progress. The view model's UI state and animation data are collected into it
 * (NfcUiObserver); reading starts on start and stops on stop.
 */
class NfcReadFragment : ScreenFragment() {

    /**
     * viewModels() scopes the model to this fragment, so it outlives view recreation; .value
     * creates it on first use.
     */
    @JvmField
    val viewModel: Lazy<NfcViewModel> = viewModels()
    lateinit var binding: ReadidFragmentNfcBinding
    /**
     * Read by backButtonPressed: only when true and the help child is shown does back hide the
     * help instead of cancelling.
     */
    var backToAnimation = false
    /**
     * 0 is the animation child and 1 the help child, matching ReadNfcStep ids.
     */
    var displayedChild = 0

    // Whether the user asked to read from the help screen; sent with the help carousel event.
    @JvmField
    var readingAllowed = false
    /**
     * Replaced on each onStart and cleared on stop, so at most one receiver is registered.
     */
    private var adapterStateReceiver: NfcStateReceiver? = null
    /**
     * showDialog dismisses the previous dialog before storing a new one, and onDestroyView
     * dismisses it so it does not outlive the view.
     */
    private var readDialog: AlertDialog? = null

    override fun getScreen(): Screen =
        if (displayedChild == 0) Screen.NFC_ANIMATION else Screen.NFC_READ

    override fun getScreenName(): String =
        if (displayedChild == 0) NFC_ANIMATION_SCREEN_NAME else NFC_HELP_SCREEN_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReadidFragmentNfcBinding.bind(inflater.inflate(R.layout.readid_fragment_nfc, container, false))
        // Starting from the UI state's current step restores the same child after recreation
        // without a slide; NFC_READ, id 1, opens straight on the help.
        displayedChild = viewModel.value.uiStateFlow.value.nfcScreen.id
        binding.root.displayedChild = displayedChild
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        // Each kind runs in its own coroutine on the view's lifecycle scope, so both end when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectFlows(0) }
        viewLifecycleOwner.lifecycleScope.launch { collectFlows(1) }
        observeNavigation(viewModel.value)
    }

    override fun onStart() {
        super.onStart()
        LogUtils.i(LOG_TAG, "Register NFC state receiver")
        // Unregistering first keeps a repeated onStart from leaving two receivers registered.
        unregisterAdapterStateReceiver()
        adapterStateReceiver = NfcStateReceiver(5, this)
        // Listens for NFC being switched on or off while the screen is visible.
        activity?.registerReceiver(adapterStateReceiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
        startReading()
    }

    override fun onStop() {
        super.onStop()
        unregisterAdapterStateReceiver()
        LogUtils.i(LOG_TAG, "Stop reading")
        // Runs on the view model's scope, so it completes after this fragment stops.
        val model = viewModel.value
        model.viewModelScope.launch { model.resetNfcState(false) }
        // The instruction animation stops whichever child is shown.
        setAnimationRunning(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The instruction view is stopped before its view goes away.
        binding.instructionLayout.instructionView.stop()
        readDialog?.dismiss()
        readDialog = null
    }

    private fun unregisterAdapterStateReceiver() {
        // With no receiver there is nothing to unregister; clearing the field keeps a second call
        // from unregistering the same receiver again, which Android rejects.
        val receiver = adapterStateReceiver ?: return
        activity?.unregisterReceiver(receiver)
        adapterStateReceiver = null
    }

    /** Back from the help goes back to the animation when the animation data asks for it. */
    override fun backButtonPressed() {
        // From the help child with backToAnimation set, only the help is hidden; otherwise back
        // ends the flow with USER_CANCELLED through cancelReading.
        if (displayedChild != 0 && backToAnimation) {
            viewModel.value.setHelpDialogVisible(false)
        } else {
            cancelReading()
        }
    }

    fun applyTheme() {
        // Without an attached context the theme is not applied.
        val context = context ?: return
        val uiResources = viewModel.value.uiResources
        binding.helpLayout.apply {
            helpText.setTextColor(uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR))
            readProgressText.setTextColor(uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR))
            ReadIDViewDecorator.styleProgressBar(readProgress, uiResources)
        }
    }

    fun isNfcEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // A device without an NFC adapter counts as disabled.
        val enabled = NfcUtils.getNfcAdapter(context)?.isEnabled == true
        // Each check tracks an event, so every onStart and every start click logs NFCEnabled or
        // NFCDisabled.
        trackEvent(if (enabled) NFCEnabled() else NFCDisabled())
        return enabled
    }

    /**
     * Checks the chip support unless the user chose to read anyway, then asks the view model for
     * the read request; the request reaches NfcUiObserver through the UI state, which reads.
     */
    fun startReading() {
        LogUtils.i(LOG_TAG, "Start reading")
        // With NFC off, only the dialog is shown and nothing is launched; the read starts again on
        // a later startReading call.
        if (!isNfcEnabled(context)) {
            showNfcNotEnabledDialog()
            return
        }
        val model = viewModel.value
        // Without a session, startReading does nothing.
        val session = model.dataRepository.readIDSession ?: return
        // The view model's scope is used rather than the view's, so the check and request are not
        // cancelled with the view.
        model.viewModelScope.launch {
            // preventChipSupportDialog bypasses the check; when checkChipSupport returns false, no
            // read request is made here.
            if (model.preventChipSupportDialog || model.checkChipSupport(session)) {
                model.readDocument(session)
            }
        }
    }

    fun onStartReadingClicked() {
        // The flag is set before the NFC check, so it stays true even when NFC turns out to be
        // off.
        readingAllowed = true
        startReading()
    }

    fun showNfcNotEnabledDialog() {
        LogUtils.i(LOG_TAG, "Show NFC not enabled error")
        // The animation stays stopped while the dialog asks the user to enable NFC.
        setAnimationRunning(false)
        showDialog(
            title = getString(R.string.readid_nfc_not_enabled_title),
            message = getString(R.string.readid_nfc_not_enabled_message),
            positiveButton = R.string.readid_settings,
            positiveButtonAction = { openNfcSettings() },
            negativeButton = R.string.readid_cancel,
            negativeButtonAction = { cancelReading() },
            cancelable = false
        )
    }

    private fun openNfcSettings() {
        // Without an attached activity no settings screen can be started.
        val activity = activity ?: return
        try {
            activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            // Devices without a dedicated NFC settings screen get the wireless settings instead.
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }

    fun showSkipReadingDialog2() {
        showDialog(
            title = getString(R.string.readid_skip_reading),
            message = getString(R.string.readid_repeat_or_skip),
            positiveButton = R.string.readid_skip_reading,
            positiveButtonAction = { skipReading() },
            negativeButton = R.string.readid_cancel
        )
    }

    /**
     * Ends the flow with the failure on record: a skip keeps an earlier reason (an access control
     * error, no chip) and only marks it skipped by the user.
     */
    fun skipReading() {
        LogUtils.i(LOG_TAG, "Skip reading")
        trackEvent(NFCSkipClicked())
        val model = viewModel.value
        model.viewModelScope.launch { model.resetNfcState(false) }
        // The navigation takes its reason from what updateFailure returns, so an earlier recorded
        // reason wins over USER_CANCELLED, unlike cancelReading.
        val failure = model.failureRepository.updateFailure(FailureReason.USER_CANCELLED, Screen.NFC_READ, model.attemptCount, true)
        model.navigateTo.invoke(NavigationRequest.CancelWithFailure(failure.failureReason, false, model.attemptCount))
    }

    fun cancelReading() {
        val model = viewModel.value
        model.viewModelScope.launch { model.resetNfcState(true) }
        // Unlike skipReading, the failure reason is always USER_CANCELLED.
        model.navigateTo.invoke(NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, model.attemptCount))
    }

    fun backToDocumentSelection() {
        val model = viewModel.value
        // The reset happens before the lookup, so it still applies when no document selection
        // fragment is registered and no navigation follows.
        model.dataRepository.resetData(false, true)
        val fragmentClass = model.fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.DOCUMENT_SELECTION) ?: return
        model.navigateTo.invoke(NavigationRequest.BackToFragment(fragmentClass, model.attemptCount))
    }

    fun setAnimationRunning(running: Boolean) {
        val instructionView = binding.instructionLayout.instructionView
        // The animation runs only while the animation screen is shown.
        if (running && displayedChild == 0) {
            instructionView.start()
        } else {
            instructionView.stop()
        }
    }

    fun setHelpButtonVisible(readInstruction: DocNfcReadInstruction?) {
        binding.instructionLayout.instructionView.showHelpButton(readInstruction != null)
    }

    fun showScreen(position: Int, animated: Boolean) {
        val switcher = binding.root
        if (!animated) {
            // Clearing both animations makes the switch instant.
            switcher.inAnimation = null
            switcher.outAnimation = null
        } else if (position == 0) {
            // Going back to the animation slides in from the left; going to the help slides in
            // from the right.
            switcher.setInAnimation(context, R.anim.readid_slide_in_left)
            switcher.setOutAnimation(context, R.anim.readid_slide_out_right)
        } else {
            switcher.setInAnimation(context, R.anim.readid_slide_in_right)
            switcher.setOutAnimation(context, R.anim.readid_slide_out_left)
        }
        // Requests for the child already shown change nothing but the animation state.
        if (switcher.displayedChild != position) {
            displayedChild = position
            switcher.displayedChild = position
            // Screen events are tracked only for animated switches, so instant restores are not
            // reported as new screens.
            if (animated) {
                trackScreenPresentedEvent()
                trackFragmentStartedEvent()
            }
            interruptAccessibilityServices()
        }
        // For example, showScreen(1, true) from child 0 slides the help in from the right, sets
        // displayedChild to 1, tracks both events and stops the animation.
        setAnimationRunning(position == 0)
    }

    /**
     * Waiting shows its instruction, reading its progress; an error clears both and reads again
     * when it asks to.
     */
    fun handleNfcState(state: ProcessState) {
        binding.helpLayout.apply {
            when (state) {
                is WaitingState -> {
                    readProgress.isInvisible = true
                    // instructionText is a string resource id, so setText looks it up.
                    readProgressText.setText(state.instructionText)
                    binding.instructionLayout.instructionView.showSkipReadingButton(state.allowSkipReading)
                }
                is ReadingState -> {
                    readProgress.isInvisible = false
                    readProgress.progress = state.progressPercentage
                    readProgressText.setText(state.progressText)
                }
                is ReadErrorState -> {
                    readProgress.isInvisible = true
                    readProgressText.text = null
                    // A restart goes through the full startReading path again: the NFC check, then
                    // the chip support check and the read request.
                    if (state.restartReading) {
                        startReading()
                    }
                }
                // The result is stored: the flow goes on to the result screen or finishes, as on the legacy screen.
                is NfcSuccessState -> {
                    readProgress.isInvisible = true
                    readProgressText.setText(R.string.readid_chip_read)
                    showResult()
                }
            }
        }
    }

    /** The NFC result screen when the flow asks for it and has something to show, otherwise the end. */
    fun showResult() {
        val model = viewModel.value
        // Without a flow, showResult does not navigate.
        val flow = model.dataRepository.flow ?: return
        val result = model.dataRepository.getResult(NFCResult::class.java)
        // The result screen needs an NFC flow that asks for its result, plus either the result
        // screen rule passing or an NFCFlow whose result configuration shows the security result.
        val showResult = flow is NFCFlowInterface && flow.shouldShowNFCResult() &&
            (FlowExtensionsKt.shouldShowResultScreen(flow, model.dataRepository.readIDSession, result) ||
                (flow is NFCFlow && flow.getNFCResultScreenConfiguration().shouldShowSecurityResult()))
        // NFCProcessFinished is tracked only when the flow finishes here; otherwise the result
        // screen follows.
        if (!showResult) NfcViewModel.trackEvent(flow, NFCProcessFinished())
        model.navigateTo.invoke(NavigationRequest.NextToFragment(if (showResult) ResourceProvider::class.java else Finish::class.java))
    }

    /**
     * The read screen's dialogs: up to three buttons, a neutral one shown when its text is not 0,
     * and a listener for a dismissal when [cancelable].
     */
    fun showDialog(
        title: String?,
        message: String?,
        @StringRes positiveTextId: Int,
        positiveListener: DialogInterface.OnClickListener,
        @StringRes neutralTextId: Int = 0,
        neutralListener: DialogInterface.OnClickListener? = null,
        @StringRes negativeTextId: Int = 0,
        negativeListener: DialogInterface.OnClickListener? = null,
        cancelable: Boolean = true,
        cancelListener: DialogInterface.OnCancelListener? = null
    ) {
        // Without a context no dialog is shown, and any earlier dialog is left as it was.
        val context = context ?: return
        // Both hiding and dismissing the previous dialog leave only the new one visible.
        hideDialog()
        readDialog?.dismiss()
        readDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setOnCancelListener(cancelListener)
            .setPositiveButton(positiveTextId, positiveListener)
            .apply {
                // 0 is never a valid resource id, so it marks an absent button.
                if (neutralTextId != 0) {
                    setNeutralButton(neutralTextId, neutralListener)
                }
                if (negativeTextId != 0) {
                    setNegativeButton(negativeTextId, negativeListener)
                }
            }
            .show()
    }

    companion object {
        /**
         * The names getScreenName reports for child 0 and child 1.
         */
        private const val NFC_ANIMATION_SCREEN_NAME = "nfc_animation"
        private const val NFC_HELP_SCREEN_NAME = "nfc_help"
        private const val LOG_TAG = "nfc_read"
    }
}
