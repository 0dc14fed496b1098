/*
 * Runs the NFC chip-reading screen, a ViewSwitcher whose child 0 is an instruction animation and
 * child 1 the read screen with progress, error, success and skip views. onCreateView inflates the
 * layout in portrait, binds the views into LayoutNodeRef and LayoutNfcReadBinding and restores the
 * step. onViewCreated observes the view model's LiveData, and each read state goes through
 * onUiStateChanged into applyUiState. onStart registers an NFC adapter receiver and starts
 * reading; onStop undoes both. The private displayedChild field is shared by screen naming, event
 * tracking and animation control, and skipReading either finishes the flow or switches to the VIZ
 * fallback.
 */
package app.readid

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.animation.ClickListener
import app.binding.LayoutNfcReadBinding
import app.camera.SwitchCallback
import app.completion.CompletionCallback
import app.torrovia.ViewFinder
import graphics.toPorterDuffColorFilter
import app.holder.ValueHolder
import app.layout.LayoutNodeRef
import app.nfc2.NfcStateReceiver
import app.nfc3.ChipReadState
import app.nfc3.NfcReadUiStateData
import app.nfc3.NfcReadViewModel
import app.nfc3.NfcErrorState
import app.nfc3.NfcProgressState
import app.nfc3.NfcReadCompleted
import app.nfc3.ReadStep
import app.nfc3.ReadUiState
import nl.galtatia.iddoc.connector.api.CommitStatus
import app.nfc3.NfcReadState
import app.touch.TouchPointLocator
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.configuration.VIZFallbackMode
import com.pelmelin.core.events.NFCAnimationFinished
import com.pelmelin.core.events.NFCAnimationStarted
import com.pelmelin.core.events.NFCDisabled
import com.pelmelin.core.events.NFCEnabled
import com.pelmelin.core.events.NFCFinished
import com.pelmelin.core.events.NFCProcessFinished
import com.pelmelin.core.events.NFCReadProcessFinished
import com.pelmelin.core.events.NFCSkipClicked
import com.pelmelin.core.events.NFCStarted
import com.pelmelin.core.events.VIZProcessStarted
import com.pelmelin.core.events.VIZSecondCaptureReason
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface
import com.pelmelin.core.fragments.ConfigurableRotationFragment
import com.pelmelin.core.fragments.ScreenFragment
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.NfcUtils
import com.pelmelin.core.utils.ReadIDViewDecorator
import com.pelmelin.core.utils.ReflectionUtils
import com.pelmelin.nfc.animations.InstructionViewNFC
import com.pelmelin.nfc.legacy.components.InstructionCarousel
import app.nfc.NfcAnimationViewData
import kotlinx.coroutines.launch
import nl.galtatia.iddoc.connector.api.Committable
import social.julia.notbot.app.R

class NfcReadFragment : ScreenFragment(), ConfigurableRotationFragment {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and keeps the step
     * that onCreateView restores.
     */
    val viewModel: NfcReadViewModel by viewModels()
    /**
     * Assigned once per view in onCreateView; the setter is private, so only this class replaces
     * it.
     */
    lateinit var binding: LayoutNfcReadBinding
        private set
    /**
     * True while an error or the chip-read confirmation is on screen; while it is set,
     * NfcReadUiStateData updates are ignored so they cannot overwrite that view. onStop and the
     * chip-read delayed task clear it here.
     */
    @JvmField var errorShown = false
    /**
     * Set by the first ChipReadState handled; this class only ever sets it to true, so the success
     * confirmation runs at most once per fragment instance.
     */
    @JvmField var chipReadShown = false
    /**
     * Makes trackFragmentCancelledEvent send its events at most once.
     */
    private var cancelEventSent = false
    /**
     * 0 is the animation screen and 1 the read screen; it normally mirrors the ViewSwitcher, but
     * setupViews points it at each child in turn while initialising.
     */
    private var displayedChild = 0
    val currentStep get() = displayedChild
    private var adapterStateReceiver: NfcStateReceiver? = null

    override fun getScreen(): Screen =
        if (displayedChild == 0) Screen.NFC_ANIMATION else Screen.NFC_READ

    /**
     * The order of the checks matters: waitingForCommit is tested before showInstructionCarousel,
     * so a read in progress reports nfc_read even while the carousel flag is set.
     */
    override fun getScreenName(): String =
        when {
            displayedChild == 0 -> NFC_ANIMATION_SCREEN_NAME
            viewModel.waitingForCommit -> NFC_READ_SCREEN_NAME
            viewModel.showInstructionCarousel -> NFC_HELP_SCREEN_NAME
            else -> NFC_START_SCREEN_NAME
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // ORIENTATION_UNDEFINED is skipped, so only a definite portrait or landscape value is
        // logged.
        if (orientation != Configuration.ORIENTATION_UNDEFINED) {
            viewModel.loggingRepository.logNFCDeviceOrientationPresented(orientation == Configuration.ORIENTATION_PORTRAIT)
        }
    }

    /**
     * The layout is inflated from a copy of the activity configuration forced to portrait, so
     * portrait resources are used whatever the device's orientation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        val configuration = Configuration(activity.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_PORTRAIT
        }

        val portraitContext = activity.createConfigurationContext(configuration)
        // The activity's own theme is wrapped around the portrait context, so the inflated views
        // still get the activity's theme attributes.
        val theme = activity.packageManager.getActivityInfo(activity.componentName, 0).themeResource
        val thinner = inflater.cloneInContext(ContextThemeWrapper(portraitContext, theme))
        val view = thinner.inflate(R.layout.readid_legacy_fragment_nfc, container, false)

        // Binds the views of the layout, failing on the first one that is missing.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each required view is looked up under its parent screen, and a missing one throws a
        // NullPointerException that names its resource ID. The headers and the scroll view are
        // only checked for presence and are not kept.
        val animationView = ViewFinder.findChildViewById<View>(view, R.id.animation)
            ?: throw missingView(view, R.id.animation)
        ViewFinder.findChildViewById(animationView, R.id.header) as FrameLayout?
            ?: throw missingView(animationView, R.id.header)
        val instructionView = ViewFinder.findChildViewById(animationView, R.id.instructionView) as InstructionViewNFC?
            ?: throw missingView(animationView, R.id.instructionView)
        // A cast as a statement: if this child is not a ConstraintLayout, inflation fails here
        // with a ClassCastException.
        animationView as ConstraintLayout
        val animation = TouchPointLocator(17, instructionView)

        val nfcView = ViewFinder.findChildViewById<View>(view, R.id.nfc)
            ?: throw missingView(view, R.id.nfc)
        ViewFinder.findChildViewById(nfcView, R.id.header) as FrameLayout?
            ?: throw missingView(nfcView, R.id.header)
        val carousel = ViewFinder.findChildViewById(nfcView, R.id.instructionCarousel) as InstructionCarousel?
            ?: throw missingView(nfcView, R.id.instructionCarousel)
        val ivSuccess = ViewFinder.findChildViewById(nfcView, R.id.ivSuccess) as ImageView?
            ?: throw missingView(nfcView, R.id.ivSuccess)
        val pbReadProgress = ViewFinder.findChildViewById(nfcView, R.id.pbReadProgress) as ProgressBar?
            ?: throw missingView(nfcView, R.id.pbReadProgress)
        val progressBarView = ViewFinder.findChildViewById(nfcView, R.id.progressBar) as ProgressBar?
            ?: throw missingView(nfcView, R.id.progressBar)
        val progressBar = ValueHolder(12, progressBarView)
        ViewFinder.findChildViewById(nfcView, R.id.scrollView) as ScrollView?
            ?: throw missingView(nfcView, R.id.scrollView)
        val tvError = ViewFinder.findChildViewById(nfcView, R.id.tvError) as TextView?
            ?: throw missingView(nfcView, R.id.tvError)
        val tvInstruction = ViewFinder.findChildViewById(nfcView, R.id.tvInstruction) as TextView?
            ?: throw missingView(nfcView, R.id.tvInstruction)
        val tvReadProgress = ViewFinder.findChildViewById(nfcView, R.id.tvReadProgress) as TextView?
            ?: throw missingView(nfcView, R.id.tvReadProgress)
        val tvReadProgressAccessibility =
            ViewFinder.findChildViewById(nfcView, R.id.tvReadProgressAccessibility) as TextView?
                ?: throw missingView(nfcView, R.id.tvReadProgressAccessibility)
        val btnSkip = ViewFinder.findChildViewById(nfcView, R.id.tvSkipReading) as Button?
            ?: throw missingView(nfcView, R.id.tvSkipReading)
        val tvTitle = ViewFinder.findChildViewById(nfcView, R.id.tvTitle) as TextView?
            ?: throw missingView(nfcView, R.id.tvTitle)
        nfcView as RelativeLayout
        // Groups the read-screen views; the rest of the class reaches them through binding.third.
        val third = LayoutNodeRef(
            carousel, ivSuccess, pbReadProgress, progressBar, tvError, tvInstruction,
            tvReadProgress, tvReadProgressAccessibility, btnSkip, tvTitle
        )
        // The root must be the ViewSwitcher; setupViews and showStep reach its children through
        // binding.fourth by index.
        val switcher = view as ViewSwitcher
        binding = LayoutNfcReadBinding(switcher, animation, third, switcher, 16)

        // The saved child index is matched against ReadStep ids, and an unknown id falls back to
        // ReadStep.ANIMATION; for example, a saved 1 selects the step whose id is 1.
        savedInstanceState?.let { bundle ->
            val childId = bundle.getInt(INSTANCE_STATE_DISPLAYED_CHILD)
            val uiState = viewModel.currentState()
            val step = ReadStep.entries.firstOrNull { it.id == childId }
            viewModel.setState(uiState.copy(step = step ?: ReadStep.ANIMATION))
        }
        // Uses the step held by the view model rather than the bundle directly, and 0 when no
        // state exists yet; setupViews then shows that child without animation.
        displayedChild = viewModel.stateView.value?.step?.id ?: 0
        setupViews()
        return binding!!.root as ViewSwitcher
    }

    /**
     * Stops the instruction animation so it does not keep running once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ((binding!!.animation as TouchPointLocator).instructionView as InstructionViewNFC).stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView to restore the step after recreation.
        outState.putInt(INSTANCE_STATE_DISPLAYED_CHILD, displayedChild)
    }

    override fun onStart() {
        super.onStart()
        val requestedOrientation = activity?.requestedOrientation
        // Asks the data repository to hold back the remove-document dialog while this screen is
        // started.
        viewModel.dataRepository.setShouldPreventRemoveDocumentDialog(true)
        viewModel.loggingRepository.logNFCDeviceOrientationConfiguration(requestedOrientation)

        LogUtils.i(LOG_TAG, "Register NFC state receiver")
        // Unregisters any earlier receiver first, so calling onStart again never leaves two
        // receivers registered.
        unregisterAdapterStateReceiver()
        adapterStateReceiver = NfcStateReceiver(6, this)
        activity?.registerReceiver(adapterStateReceiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
        // The views are restyled only when the view exists; startReading runs either way and shows
        // the not-enabled dialog when NFC is off.
        if (view != null) {
            setupViews()
        }
        startReading()
    }

    override fun onStop() {
        super.onStop()
        val readIDSession = viewModel.dataRepository.readIDSession
        // Exit orientation is logged unless the session is Committable with a status other than
        // UNCOMMITTED.
        if (readIDSession !is Committable || readIDSession.commitStatus == CommitStatus.UNCOMMITTED) {
            viewModel.loggingRepository.logNFCDeviceOrientationOnScreenExit(
                viewModel.entryOrientation,
                viewModel.exitOrientation
            )
        }

        unregisterAdapterStateReceiver()

        LogUtils.i(LOG_TAG, "Stop reading")
        // Launched in the view model's scope, so stopping is not tied to the fragment lifecycle;
        // the launch returns at once.
        viewModel.viewModelScope.launch { viewModel.stopReading() }
        setInstructionAnimated(false)
        setCarouselAnimated(false)

        // Cleared so a stale error flag cannot block status updates on the next start.
        errorShown = false
    }

    /**
     * Does nothing without an activity or a registered receiver; the field is cleared only after
     * an actual unregister.
     */
    private fun unregisterAdapterStateReceiver() {
        LogUtils.i(LOG_TAG, "Unregister NFC state receiver")
        activity?.let { activity ->
            adapterStateReceiver?.let { receiver ->
                activity.unregisterReceiver(receiver)
                adapterStateReceiver = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orientation = resources.configuration.orientation
        if (orientation != Configuration.ORIENTATION_UNDEFINED) {
            viewModel.loggingRepository.logNFCDeviceOrientationPresented(orientation == Configuration.ORIENTATION_PORTRAIT)
        }

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again when it is recreated.
        viewModel.instructionView.observe(viewLifecycleOwner, ::updateAnimations)
        viewModel.stateView.observe(viewLifecycleOwner, ::updateUi)

        observeNavigation(viewModel)
    }

    override fun primaryButtonPressed() {
        // The primary button exists only on the animation screen (child 0), as set up in
        // setupViews.
        viewModel.finishAnimation(false)
    }

    private fun updateAnimations(data: NfcAnimationViewData) {
        ((binding!!.animation as TouchPointLocator).instructionView as InstructionViewNFC).setAnimationViewData(data)
    }

    // Step, status, chip warning, read request and error dialog: SwitchCallback's state case.
    private fun updateUi(state: ReadUiState) {
        SwitchCallback(1, this, NfcReadFragment::class.java, "updateUi", "updateUi(Lapp/nfc3/ReadUiState;)V", 0, 0, 14).invoke(state)
    }

    fun setupViews() {
        // Returns without changes when the fragment is not attached.
        val context = context ?: return

        ((binding!!.animation as TouchPointLocator).instructionView as InstructionViewNFC).run {
            setTitle(R.string.readid_read_chip)
            // Completion of the instruction animation is handled by a CompletionCallback bound to
            // this fragment.
            setOnCompletionListener(CompletionCallback(10, this@NfcReadFragment))
        }

        // Both screens are initialised by temporarily pointing displayedChild at them.
        val prevChild = displayedChild
        displayedChild = 1
        initScreenViews((binding!!.fourth as ViewSwitcher).getChildAt(displayedChild), 0, 0)

        // Called while displayedChild is 1, so it runs with the read screen as the current child.
        setTitle(R.string.readid_nfc_read_title)

        displayedChild = 0
        initScreenViews(
            (binding!!.fourth as ViewSwitcher).getChildAt(displayedChild),
            R.string.readid_nfc_animation_primary_button,
            0
        )

        // Restores the real step before showStep uses it below.
        displayedChild = prevChild

        // Colours and styles come from the configured UIResources, so every start restyles the
        // read screen.
        val uiResources = viewModel.uiResources
        (binding!!.third as LayoutNodeRef).run {
            (tvInstruction as TextView).setTextColor(uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR))

            ReadIDViewDecorator.styleProgressBar((progressBar as ValueHolder).delegate as ProgressBar, uiResources)

            (pbReadProgress as ProgressBar).indeterminateDrawable.colorFilter = uiResources.get(context, UIResources.ReadIDColor.LOADING_COLOR).toPorterDuffColorFilter()
            (pbReadProgress as ProgressBar).progressDrawable.colorFilter = uiResources.get(context, UIResources.ReadIDColor.LOADING_COLOR).toPorterDuffColorFilter()

            (tvReadProgress as TextView).setTextColor(uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR))

            (ivSuccess as ImageView).drawable.colorFilter = uiResources.get(context, UIResources.ReadIDColor.SUCCESS_COLOR).toPorterDuffColorFilter()

            (tvError as TextView).run {
                setTextColor(uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR))
                // Index 1 of compoundDrawablesRelative is the top drawable (start, top, end,
                // bottom), which is tinted with the error colour.
                compoundDrawablesRelative[1].colorFilter = uiResources.get(context, UIResources.ReadIDColor.ERROR_COLOR).toPorterDuffColorFilter()
            }

            ReadIDViewDecorator.styleSecondaryButton(btnSkip as Button, uiResources)
            (btnSkip as Button).setOnClickListener(ClickListener(9, this@NfcReadFragment))
        }

        // Shows the current child without a slide, which also starts or stops the matching
        // animations.
        showStep(displayedChild, false)
    }

    /**
     * Animated moves slide by direction: going back to 0 slides in from the left, going to 1
     * slides in from the right. Without animation the in and out animations are cleared, so the
     * switch is instant.
     */
    fun showStep(position: Int, animated: Boolean) {
        if (animated) {
            if (position == 0) {
                (binding!!.fourth as ViewSwitcher).setInAnimation(context, R.anim.readid_slide_in_left)
                (binding!!.fourth as ViewSwitcher).setOutAnimation(context, R.anim.readid_slide_out_right)
            } else {
                (binding!!.fourth as ViewSwitcher).setInAnimation(context, R.anim.readid_slide_in_right)
                (binding!!.fourth as ViewSwitcher).setOutAnimation(context, R.anim.readid_slide_out_left)
            }
        } else {
            (binding!!.fourth as ViewSwitcher).setInAnimation(null)
            (binding!!.fourth as ViewSwitcher).setOutAnimation(null)
        }

        // Screen and start events are tracked only for an animated change of child. When the child
        // stays the same and a commit is awaited, the screen-presented event is sent again.
        val differentScreen = (binding!!.fourth as ViewSwitcher).displayedChild != position
        if (differentScreen) {
            displayedChild = position
            (binding!!.fourth as ViewSwitcher).displayedChild = displayedChild
            if (animated) {
                trackScreenPresentedEvent()
                trackFragmentStartedEvent()
            }
            interruptAccessibilityServices()
        } else if (viewModel.waitingForCommit) {
            trackScreenPresentedEvent()
        }

        // The instruction animation runs only on child 0. The carousel is not turned on here;
        // applyUiState does that from an NfcReadUiStateData state.
        if (position == 0) {
            setCarouselAnimated(false)
            setInstructionAnimated(true)
        } else {
            setInstructionAnimated(false)
        }
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
        // Also shows or hides the progress bar held by ValueHolder on the read screen.
        binding?.let {
            (((it.third as LayoutNodeRef).progressBar as ValueHolder).delegate as ProgressBar).isVisible = show
        }
    }

    fun updateStatus(status: NfcReadState?) {
        // A null status is ignored and leaves the screen as it is.
        status?.let { onUiStateChanged(it) }
    }

    /** The dialog with DialogClickListeners on its buttons; a null one leaves that button without action. */
    fun showDialog(
        messageTitle: String?, message: String?, primaryText: Int, primaryAction: DialogClickListener, alternativeText: Int,
        alternativeAction: DialogClickListener?, negativeText: Int, negativeAction: DialogClickListener, bindLifecycle: Boolean
    ) = showDialog(
        messageTitle, message, primaryText, { primaryAction.onClick(null, 0) }, alternativeText,
        { alternativeAction?.onClick(null, 0) }, negativeText, { negativeAction.onClick(null, 0) }, bindLifecycle
    )

    /**
     * Each branch calls applyUiState, which hides every part it is not given, so a branch shows
     * exactly the parts it names.
     */
    fun onUiStateChanged(uiState: NfcReadState) {
        when (uiState) {
            is NfcReadUiStateData -> {
                if (!errorShown) {
                    applyUiState(
                        titleVisible = true,
                        titleRes = uiState.titleRes,
                        carouselVisible = uiState.carouselVisible,
                        primaryVisible = uiState.primaryVisible
                    )
                }
            }
            is NfcProgressState -> {
                // A progress of 0 marks a fresh read and calls interruptAccessibilityServices.
                if (uiState.progress == 0) {
                    interruptAccessibilityServices()
                }
                // A visible skip button means the start state was showing, so any open dialog is
                // closed once progress arrives.
                if (((binding!!.third as LayoutNodeRef).btnSkip as Button).isVisible) {
                    hideDialog()
                }
                // titleRes fills tvInstruction while tvTitle is only made visible, and
                // instructionRes fills tvReadProgress.
                applyUiState(
                    titleVisible = true,
                    titleRes = R.string.readid_hold_still,
                    instructionRes = uiState.labelRes,
                    progressBarVisible = true,
                    progress = uiState.progress
                )
            }
            is NfcErrorState -> {
                interruptAccessibilityServices()
                LogUtils.w(LOG_TAG, "Show NFC error")
                // Runs only when no error is visible, so repeated error states during the display
                // window neither restack the view nor post another timer.
                if (!((binding!!.third as LayoutNodeRef).tvError as TextView).isVisible) {
                    applyUiState(
                        primaryVisible = uiState.primaryVisible,
                        errorVisible = true
                    )
                    errorShown = true
                    // After 5000 ms errorShown is cleared and the current state shown again.
                    handler.postDelayed(ActionRunnable(this, 0), 5000)
                    // A restart goes through startReading, which shows the not-enabled dialog
                    // instead if NFC has been switched off.
                    if (uiState.restart) {
                        startReading()
                    }
                }
            }
            is ChipReadState -> {
                // Sequence: the success icon and chip-read label appear now; at 500 ms the
                // instruction animation is requested, though it only starts on child 0; after 1000
                // ms, or 2000 ms with an accessibility service on, errorShown is cleared and only
                // the hold-still text remains.
                if (!((binding!!.third as LayoutNodeRef).ivSuccess as ImageView).isVisible && !chipReadShown) {
                    chipReadShown = true
                    handler.postDelayed({ setInstructionAnimated(true) }, 500)
                    interruptAccessibilityServices()
                    applyUiState(
                        successVisible = true,
                        instructionRes = R.string.readid_chip_read
                    )
                    // Reuses errorShown so that NfcReadUiStateData updates cannot replace the
                    // confirmation before the timeout.
                    errorShown = true
                    val timeout = if (isAccessibilityServiceEnabled()) 2000L else 1000L
                    handler.postDelayed({
                        errorShown = false
                        applyUiState(
                            titleRes = R.string.readid_hold_still
                        )
                    }, timeout)
                }
            }
            // The result is stored: the flow goes on to the result screen or finishes.
            NfcReadCompleted -> ActionRunnable(this, 1).run()
        }
    }

    // Shows only the parts of the read screen that are asked for; everything else is hidden.
    private fun applyUiState(
        titleVisible: Boolean = false,
        titleRes: Int = 0,
        carouselVisible: Boolean = false,
        primaryVisible: Boolean = false,
        successVisible: Boolean = false,
        errorVisible: Boolean = false,
        instructionRes: Int = 0,
        progressBarVisible: Boolean = false,
        progress: Int = 0
    ) {
        (binding!!.third as LayoutNodeRef).let {
            (it.tvTitle as TextView).isVisible = titleVisible
            // The title resource goes into tvInstruction, and 0 clears its text.
            if (titleRes == 0) {
                (it.tvInstruction as TextView).text = null
            } else {
                (it.tvInstruction as TextView).setText(titleRes)
            }
            // setCarouselAnimated also requires child 1 and a current NfcReadUiStateData with
            // carouselVisible, so passing true alone is not enough.
            setCarouselAnimated(carouselVisible)
            (it.btnSkip as Button).isVisible = primaryVisible
            (it.tvError as TextView).isVisible = errorVisible
            (it.ivSuccess as ImageView).run {
                isVisible = successVisible
                // The success drawable is started only when it is Animatable; otherwise it is just
                // shown.
                if (successVisible) {
                    (drawable as? Animatable)?.start()
                }
            }
            (it.tvReadProgress as TextView).run {
                isVisible = instructionRes != 0
                // Text is set only when it differs, so repeated progress states with the same
                // label leave the view untouched.
                if (instructionRes != 0 && text != getString(instructionRes)) {
                    setText(instructionRes)
                }
            }
            (it.pbReadProgress as ProgressBar).run {
                // A progress of -1 means indeterminate; any other value is a determinate position.
                isIndeterminate = progress == -1
                this.progress = progress
                // isInvisible keeps the bar's layout space when hidden, so the surrounding views
                // do not shift.
                isInvisible = !progressBarVisible
            }
            (it.tvReadProgressAccessibility as TextView).run {
                // Rounds down to a multiple of 5 for announcements: 47 gives 47 / 5 = 9, then 9 *
                // 5 = 45%. With -1 the previous text is kept.
                text = if (progress == -1) text else "${progress / 5 * 5}%"
                isVisible = progressBarVisible && isAccessibilityServiceEnabled()
            }
        }
    }

    // region Track events
    override fun trackFragmentCancelledEvent() {
        // On the read screen while instructions are shown, the overall NFC process is not reported
        // finished.
        val fragmentFinished = !(displayedChild != 0 && viewModel.showInstructions)
        if (!cancelEventSent) {
            cancelEventSent = true
            // NFCReadProcessFinished is added only while a commit is awaited; the screen-specific
            // finish event follows, chosen by the current child.
            if (viewModel.waitingForCommit) {
                trackEvent(NFCReadProcessFinished(EVENT_PARAM_TYPE_CANCELLED))
            }

            if (displayedChild == 0) {
                trackEvent(NFCAnimationFinished(EVENT_PARAM_TYPE_CANCELLED))
            } else {
                trackEvent(NFCFinished(EVENT_PARAM_TYPE_CANCELLED))
            }

            if (fragmentFinished) {
                trackEvent(NFCProcessFinished())
            }
            super.trackFragmentCancelledEvent()
        }
    }

    /**
     * Sends the finish event for the current child with the paused type.
     */
    override fun trackFragmentPausedEvent() {
        if (displayedChild == 0) {
            trackEvent(NFCAnimationFinished(EVENT_PARAM_TYPE_PAUSED))
        } else {
            trackEvent(NFCFinished(EVENT_PARAM_TYPE_PAUSED))
        }
        super.trackFragmentPausedEvent()
    }

    /**
     * Sends the start event for the current child before the base class's started event.
     */
    override fun trackFragmentStartedEvent() {
        if (displayedChild == 0) {
            trackEvent(NFCAnimationStarted())
        } else {
            trackEvent(NFCStarted())
        }
        super.trackFragmentStartedEvent()
    }

    override fun getCanRotateWithViewRecreation(): Boolean =
        false
    // endregion

    fun startReading() {
        LogUtils.i(LOG_TAG, "Start reading")
        // The check also tracks NFCEnabled or NFCDisabled, so each call to startReading emits one
        // of them.
        if (!isNfcEnabled(context)) {
            showNotEnabledError()
        } else {
            viewModel.viewModelScope.launch { viewModel.startReading() }
        }
    }

    override fun backButtonPressed() {
        // Cancelling is done by the view model in its own scope.
        viewModel.viewModelScope.launch { viewModel.cancelReading() }
    }

    fun setInstructionAnimated(visible: Boolean) {
        val instructionView = (binding!!.animation as TouchPointLocator).instructionView as InstructionViewNFC
        // The instruction view is started only when asked for and on child 0; every other call
        // stops and hides it.
        if (visible && displayedChild == 0) {
            instructionView.isVisible = true
            instructionView.start()
        } else {
            instructionView.stop()
            instructionView.isVisible = false
        }
    }

    /**
     * A null context returns false without tracking any event. A device with no adapter from
     * NfcUtils counts as disabled.
     */
    fun isNfcEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val result = NfcUtils.getNfcAdapter(context)?.isEnabled == true
        if (result) {
            trackEvent(NFCEnabled())
        } else {
            trackEvent(NFCDisabled())
        }
        return result
    }

    /**
     * Called from showStep, applyUiState, onStop and the error paths, so its guard sets the
     * carousel's final visibility.
     */
    fun setCarouselAnimated(visible: Boolean) {
        val carousel = (binding!!.third as LayoutNodeRef).carousel as InstructionCarousel
        // The carousel shows only on the read screen, and only when the current NfcReadUiStateData state
        // asks for it. When hidden, its pager adapter is detached.
        if (!visible || displayedChild != 1 || (viewModel.stateView.value?.status as? NfcReadUiStateData)?.carouselVisible != true) {
            (carousel.binding.vpCarousel as ViewPager2).adapter = null
            carousel.isVisible = false
        } else {
            carousel.isVisible = true
            (carousel.binding.vpCarousel as ViewPager2).adapter = carousel.adapter
        }
    }

    fun showNotEnabledError() {
        LogUtils.i(LOG_TAG, "Show NFC not enabled error")

        // Returns when detached or when a dialog is already showing, so repeated calls such as
        // restarts after errors never stack dialogs.
        if (context == null || isDialogShowing()) {
            return
        }

        ((binding!!.third as LayoutNodeRef).tvInstruction as TextView).text = null
        setInstructionAnimated(false)
        setCarouselAnimated(false)
        // The dialog cannot be dismissed; Settings opens the system NFC settings, and returning
        // from them runs onStart, which calls startReading again. Cancel goes through
        // backButtonPressed to cancel reading.
        showDialog(
            title = getString(R.string.readid_nfc_not_enabled_title),
            message = getString(R.string.readid_nfc_not_enabled_message),
            positiveButton = R.string.readid_settings,
            positiveButtonAction = {
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            },
            negativeButton = R.string.readid_cancel,
            negativeButtonAction = { backButtonPressed() },
            cancelable = false
        )
    }

    /**
     * Stops reading and hides the skip button first; without a flow in the repository it returns
     * after that.
     */
    fun skipReading() {
        LogUtils.i(LOG_TAG, "Skip reading")
        trackEvent(NFCSkipClicked())
        LogUtils.i(LOG_TAG, "Stop reading")
        viewModel.viewModelScope.launch { viewModel.stopReading() }
        ((binding!!.third as LayoutNodeRef).btnSkip as Button).isVisible = false

        val repository = viewModel.dataRepository
        val flow = repository.flow ?: return
        val internalDocumentType = repository.internalDocumentType
        // Without a VIZ fallback to run, the flow simply continues.
        if (flow !is NFCWithVIZFallbackFlowInterface ||
            flow.vizFallbackMode != VIZFallbackMode.ALWAYS_SCAN_BOTH_SIDES && internalDocumentType == InternalDocumentType.PASSPORT ||
            repository.hasBothVizPages()
        ) {
            // Since && binds tighter than ||, a passport finishes unless the mode is
            // ALWAYS_SCAN_BOTH_SIDES. For example, an ID card in a fallback flow without both VIZ
            // pages goes on to the fallback below.
            viewModel.viewModelScope.launch { viewModel.finishReading(flow) }
            return
        }

        // The fallback records USER_CANCELLED for NFC_READ with the current attempt count. The
        // reason that updateFailure returns selects the tracking label, and any reason not mapped
        // becomes skip_reading.
        repository.setFallbackRequired(true)
        val failureReason = viewModel.failureRepository.updateFailure(
            FailureReason.USER_CANCELLED,
            Screen.NFC_READ,
            viewModel.readAttempts,
            true
        ).failureReason
        val reason = when (failureReason) {
            FailureReason.NFC_ACCESS_CONTROL_ERROR -> "nfc_access_control_error"
            FailureReason.NO_CHIP -> "no_nfc_chip"
            FailureReason.UNSUPPORTED_DOCUMENT -> "unsupported_document"
            else -> "skip_reading"
        }
        // Tracked in this order on the flow: the second-capture reason, NFC cancelled, NFC process
        // finished, then VIZ process started.
        NfcReadViewModel.trackEvent(flow, VIZSecondCaptureReason(reason))
        NfcReadViewModel.trackEvent(flow, NFCFinished(EVENT_PARAM_TYPE_CANCELLED))
        NfcReadViewModel.trackEvent(flow, NFCProcessFinished())
        NfcReadViewModel.trackEvent(flow, VIZProcessStarted())

        val shouldShowVizInstructions =
            viewModel.instructionsRepository.shouldShowVizInstructions(flow, repository.internalDocumentType)
        val fragmentClassRepository = viewModel.fragmentClassRepository
        // The VIZ animation screen comes first when VIZ instructions are due, and the VIZ screen
        // otherwise. A null class means no navigation happens.
        val fragmentClass = if (shouldShowVizInstructions) {
            fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ_ANIMATION)
        } else {
            fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ)
        }
        if (fragmentClass != null) {
            viewModel.navigateTo.invoke(NavigationRequest.NextToFragment(fragmentClass))
        }
    }

    companion object {
        /**
         * The bundle key under which onSaveInstanceState stores displayedChild.
         */
        private const val INSTANCE_STATE_DISPLAYED_CHILD = "instance_state_displayed_child"
        /**
         * The screen names that getScreenName returns, chosen by the child and view model flags.
         */
        private const val NFC_ANIMATION_SCREEN_NAME = "nfc_animation"
        private const val NFC_START_SCREEN_NAME = "nfc_start"
        private const val NFC_HELP_SCREEN_NAME = "nfc_help"
        private const val NFC_READ_SCREEN_NAME = "nfc_read"
        private const val EVENT_PARAM_TYPE_CANCELLED = "cancelled"
        private const val EVENT_PARAM_TYPE_PAUSED = "paused"
        private const val LOG_TAG = "nfc_read"
    }
}
