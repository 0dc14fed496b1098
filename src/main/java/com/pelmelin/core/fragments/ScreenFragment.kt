package com.pelmelin.core.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.activities.BaseActivity
import com.pelmelin.core.composables.ButtonState
import com.pelmelin.core.composables.ScreenFragmentState
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.ReadIDViewDecorator
import com.pelmelin.core.utils.SessionError
import com.pelmelin.core.utils.launchAndRepeatWithViewLifecycle
import com.pelmelin.core.viewmodels.NavigableViewModel
import social.julia.notbot.app.R

/**
 * Parent of every screen: styles the screen's header, title, buttons and progress indicator from
 * the flow's [UIResources], hands button and back presses to the screen, and carries out the
 * [NavigationRequest]s of its view model on the [BaseActivity].
 */
@Keep
abstract class ScreenFragment : BaseFragment() {

    companion object {
        private const val TAG = "ScreenFragment"

        @JvmStatic
        fun handlePrimaryClick(fragment: ScreenFragment, view: View) = fragment.primaryButtonPressed()

        @JvmStatic
        fun handleSecondaryClick(fragment: ScreenFragment, view: View) = fragment.secondaryButtonPressed()

        @JvmStatic
        fun handleBackClick(fragment: ScreenFragment, view: View) = fragment.backButtonPressed()

        @JvmStatic
        fun handleComposePrimary(fragment: ScreenFragment): Any = fragment.primaryButtonPressed()

        @JvmStatic
        fun handleComposeBack(fragment: ScreenFragment): Any = fragment.backButtonPressed()
    }

    private var screenRoot: View? = null
    private var dialog: AlertDialog? = null

    protected val uiResources: UIResources
        get() = flow?.uiResources ?: UIResources()

    /**
     * The screen reported with a failure and given to the header override; null for screens that
     * have none.
     */
    open fun getScreen(): Screen? = null

    open fun primaryButtonPressed() {}

    open fun secondaryButtonPressed() {}

    /**
     * Back (the system's or the header's) cancels the flow unless the screen says otherwise.
     */
    open fun backButtonPressed() {
        navigateTo(NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backButtonPressed()
        })
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.INSTANCE.failureRepository.startScreen()
    }

    override fun onDestroyView() {
        hideDialog()
        screenRoot = null
        super.onDestroyView()
    }

    /**
     * Styles [root]: background and header, the title, the progress indicator, and the primary and
     * secondary buttons, which show the given texts or are hidden for 0.
     */
    fun initScreenViews(root: View, @StringRes primaryButtonText: Int, @StringRes secondaryButtonText: Int) {
        screenRoot = root
        val resources = uiResources
        val screen = getScreen()
        if (screen != null) {
            ReadIDViewDecorator.styleRootView(root, resources, screen, ScreenFragmentClickListener(this, 2))
        } else {
            initViews(root)
        }
        root.findViewById<TextView?>(R.id.tvTitle)?.let { ReadIDViewDecorator.styleTitleView(it, resources) }
        root.findViewById<ProgressBar?>(R.id.progressBar)?.let { ReadIDViewDecorator.styleProgressBar(it, resources) }
        root.findViewById<Button?>(R.id.btnPrimary)?.let {
            initButton(it, primaryButtonText, 0) { button -> ReadIDViewDecorator.stylePrimaryButton(button, resources) }
        }
        root.findViewById<Button?>(R.id.btnSecondary)?.let {
            initButton(it, secondaryButtonText, 1) { button -> ReadIDViewDecorator.styleSecondaryButton(button, resources) }
        }
    }

    /**
     * The Compose screens' form of [initScreenViews]: the buttons show the given texts or are
     * hidden for 0, and the header's back goes to [backButtonPressed].
     */
    fun initComposeScreenState(@StringRes primaryButtonText: Int, @StringRes secondaryButtonText: Int): MutableState<ScreenFragmentState> =
        mutableStateOf(ScreenFragmentState(getScreen()!!, 0, 0, composeButton(primaryButtonText) { primaryButtonPressed() },
            composeButton(secondaryButtonText) { secondaryButtonPressed() }, false, { backButtonPressed() }))

    private fun composeButton(@StringRes text: Int, onClick: () -> Unit): ButtonState =
        if (text == 0) ButtonState.Hidden else ButtonState.Visible(text, { onClick() })

    // The tree holds no help page or privacy text or URL: help and privacy do nothing unless a screen overrides them.
    open fun openHelp() {}

    open fun openPrivacy() {}

    private fun initButton(button: Button, @StringRes text: Int, listenerId: Int, style: (Button) -> Unit) {
        if (text == 0) {
            button.visibility = View.GONE
            return
        }
        button.setText(text)
        style(button)
        button.setOnClickListener(ScreenFragmentClickListener(this, listenerId))
        button.visibility = View.VISIBLE
    }

    open fun showProgress(show: Boolean) {
        screenRoot?.findViewById<ProgressBar?>(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setPrimaryButtonEnabled(enabled: Boolean) {
        screenRoot?.findViewById<Button?>(R.id.btnPrimary)?.isEnabled = enabled
    }

    fun setTitle(@StringRes title: Int) {
        screenRoot?.findViewById<TextView?>(R.id.tvTitle)?.setText(title)
    }

    /**
     * Stops what accessibility services are reading, so that the next announcement is heard at
     * once.
     */
    fun interruptAccessibilityServices() {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (manager.isEnabled) {
            manager.interrupt()
        }
    }

    /**
     * Carries out the requests that [viewModel] sends while the screen's view is started.
     */
    fun observeNavigation(viewModel: NavigableViewModel) {
        launchAndRepeatWithViewLifecycle {
            viewModel.navigationEvents.collect { navigateTo(it) }
        }
    }

    fun navigateTo(request: NavigationRequest) {
        val activity = activity as? BaseActivity ?: return
        when (request) {
            is NavigationRequest.NextToFragment -> activity.nextTo(request.fragmentClass, null)
            is NavigationRequest.BackToFragment -> activity.backTo(request.fragmentClass)
            is NavigationRequest.ErrorOnSession -> showSessionError(request)
            is NavigationRequest.CancelWithFailure -> {
                LogUtils.i(TAG, "Cancel with failure ${request.reason}")
                ServiceLocator.INSTANCE.failureRepository.updateFailure(request.reason, getScreen(), request.nfcAttempts)
                if (request.clearData) {
                    ServiceLocator.INSTANCE.readIDDataRepository.resetData(false, false)
                }
                activity.cancel()
            }
        }
    }

    /**
     * The session call failed: the user tries again or cancels with a server session error.
     */
    private fun showSessionError(request: NavigationRequest.ErrorOnSession) {
        LogUtils.e(TAG, "Session error ${request.sessionError}: ${request.exception.message}")
        showDialog(
            title = getString(R.string.readid_session_error_title),
            message = getString(
                when (request.sessionError) {
                    SessionError.COMMIT -> R.string.readid_session_error_commit_message
                    SessionError.RETRIEVE -> R.string.readid_session_error_retrieve_message
                    SessionError.DOWNLOAD_IMAGES -> R.string.readid_session_error_download_images_message
                }
            ),
            positiveButton = R.string.readid_try_again,
            positiveButtonAction = request.retryCallback,
            negativeButton = R.string.readid_cancel,
            negativeButtonAction = {
                navigateTo(NavigationRequest.CancelWithFailure(FailureReason.SERVER_SESSION_ERROR, nfcAttempts = request.nfcAttempts))
            },
            cancelable = false
        )
    }

    /**
     * Shows one dialog at a time; a new one replaces the one shown.
     */
    fun showDialog(
        title: String?,
        message: String?,
        @StringRes positiveButton: Int,
        positiveButtonAction: () -> Unit,
        @StringRes negativeButton: Int = 0,
        negativeButtonAction: () -> Unit = {},
        cancelable: Boolean = true
    ) {
        val context = context ?: return
        hideDialog()
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButton) { _, _ -> positiveButtonAction() }
            .apply {
                if (negativeButton != 0) {
                    setNegativeButton(negativeButton) { _, _ -> negativeButtonAction() }
                }
            }
            .show()
    }

    /**
     * The form with a third button, [alternativeText], shown when not 0; no button closes it but
     * the three. With [bindLifecycle] the dialog goes with the screen's view like the other form;
     * without it, it stays until a button is pressed.
     */
    fun showDialog(
        messageTitle: String?,
        message: String?,
        @StringRes primaryText: Int,
        primaryAction: () -> Unit,
        @StringRes alternativeText: Int = 0,
        alternativeAction: () -> Unit = {},
        @StringRes negativeText: Int = 0,
        negativeAction: () -> Unit = {},
        bindLifecycle: Boolean = true
    ) {
        val context = context ?: return
        hideDialog()
        val shown = AlertDialog.Builder(context)
            .setTitle(messageTitle)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(primaryText) { _, _ -> primaryAction() }
            .apply {
                if (alternativeText != 0) {
                    setNeutralButton(alternativeText) { _, _ -> alternativeAction() }
                }
                if (negativeText != 0) {
                    setNegativeButton(negativeText) { _, _ -> negativeAction() }
                }
            }
            .show()
        if (bindLifecycle) {
            dialog = shown
        }
    }

    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
