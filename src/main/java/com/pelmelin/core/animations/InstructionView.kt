/*
 * Hosts an instruction screen that plays a subclass-built animation a set number of times and then
 * offers a replay button. The shared state is the view data, the current `AnimatorSet` and a play
 * counter. `setAnimationViewData` stores the data, styles and hides the text views, empties the
 * canvas and lets the subclass add its views. `start` waits for layout, resets the canvas
 * children, has the subclass fill a fresh `AnimatorSet` and runs it. `onAnimationEnd` either
 * starts another run or marks the animation finished and notifies the completion listener.
 * Accessibility listeners, registered while attached, re-evaluate whether the replay button may
 * show.
 */
package com.pelmelin.core.animations

import app.datastore.StartReadingBinding
import app.databinding.InstructionViewBinding
import functions.BooleanProvider

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.VideoView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible

import com.pelmelin.core.components.ReadIDTitleTextView
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.utils.ReadIDViewDecorator
import com.pelmelin.core.utils.ViewExtensionsKt
import com.pelmelin.core.viewmodels.AnimationViewData

import nl.galtatia.analytics.models.Dimensions

import social.julia.notbot.app.R

/**
 * Subclasses supply the animation through `createAnimationViews` and `createAnimation`; this base
 * class owns the layout, the replay loop and the buttons, and is itself the listener of every
 * `AnimatorSet` it builds.
 */
@Keep
abstract class InstructionView<T : AnimationViewData> @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle), Animator.AnimatorListener {

    /**
     * Both accessibility listeners are kept in fields so that `onDetachedFromWindow` can remove
     * the same instances that `onAttachedToWindow` added.
     */
    private val touchListener: AccessibilityManager.TouchExplorationStateChangeListener
    private val accessibilityListener: AccessibilityManager.AccessibilityStateChangeListener
    /**
     * Stays null until `setAnimationViewData` is called, and `start` does nothing while it is
     * null.
     */
    private var animationViewData: T? = null
    private var onCompletionListener: OnCompletionListener? = null
    /**
     * Counts finished runs since the last reset; `onAnimationEnd` compares it with the data's own
     * `playCount` limit.
     */
    private var playCount = 0
    @JvmField
    var instruction: AnimatorSet? = null
    val binding: InstructionViewBinding
    /**
     * Becomes true only once the play limit is reached, and every `start` clears it again; the
     * replay button depends on it.
     */
    private var isAnimationFinished = false

    init {
        // Inflates into this view itself, so every lookup below searches this view's own children.
        LayoutInflater.from(context).inflate(R.layout.readid_view_instruction, this)

        val root: View = this
        // Each required view throws a `NullPointerException` naming the missing resource ID, so a
        // broken layout fails here at construction rather than later.
        val skipButton: Button = root.findViewById(R.id.animationSkipReading)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.animationSkipReading)}")
        val startReading = StartReadingBinding.bind(root.findViewById(R.id.animationStartReading)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.animationStartReading)}"))
        // The `buttons` container, the footer buttons and the scroll view are only checked for
        // presence and are not kept.
        root.findViewById<ConstraintLayout>(R.id.buttons)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.buttons)}")
        val footer: View = root.findViewById(R.id.footer)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.footer)}")
        footer.findViewById<Button>(R.id.btnPrimary)
                ?: throw NullPointerException("Missing required view with ID: ${footer.resources.getResourceName(R.id.btnPrimary)}")
        footer.findViewById<Button>(R.id.btnSecondary)
                ?: throw NullPointerException("Missing required view with ID: ${footer.resources.getResourceName(R.id.btnSecondary)}")
        root.findViewById<Guideline>(R.id.guide_half)
        val helpText: TextView = root.findViewById(R.id.help)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.help)}")
        val animationCanvas: InstructionViewCanvas = root.findViewById(R.id.instructionCanvas)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.instructionCanvas)}")
        val canvasBackground: View = root.findViewById(R.id.instructionCanvasBackground)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.instructionCanvasBackground)}")
        val animationImage: ImageView = root.findViewById(R.id.ivAnimation)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.ivAnimation)}")
        val replayButton: Button = root.findViewById(R.id.replay)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.replay)}")
        root.findViewById<ScrollView>(R.id.scrollView)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.scrollView)}")
        val bottomTip: TextView = root.findViewById(R.id.tvBottomTip)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tvBottomTip)}")
        val nfcSecondaryInstructions: TextView = root.findViewById(R.id.tvNfcSecondaryInstructions)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tvNfcSecondaryInstructions)}")
        val titleView: ReadIDTitleTextView = root.findViewById(R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tvTitle)}")
        val topTip: TextView = root.findViewById(R.id.tvTopTip)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tvTopTip)}")
        root.findViewById<VideoView>(R.id.videoView)
        // The arguments are positional, so their order must match the parameter order of
        // `InstructionViewBinding`.
        binding = InstructionViewBinding(
                root,
                skipButton,
                startReading,
                helpText,
                animationCanvas,
                canvasBackground,
                animationImage,
                replayButton,
                bottomTip,
                nfcSecondaryInstructions,
                titleView,
                topTip)
        // Turning TalkBack or touch exploration on or off re-evaluates the replay button while the
        // view is attached.
        touchListener = AccessibilityManager.TouchExplorationStateChangeListener {
            updateReplayButtonVisibility()
        }
        accessibilityListener = AccessibilityManager.AccessibilityStateChangeListener {
            updateReplayButtonVisibility()
        }
    }

    /**
     * Call this before `start`, because `start` returns at once without data. It hides the title,
     * both tips, the help text and the image. It empties the canvas before `createAnimationViews`,
     * so calling it again does not stack the views of two data sets.
     */
    fun setAnimationViewData(animationViewData: T) {
        this.animationViewData = animationViewData
        val uiResources = animationViewData.uiResources
        binding.titleView.setTextColor(uiResources.get(binding.titleView.context, UIResources.ReadIDColor.TITLE_COLOR))
        binding.titleView.visibility = View.GONE
        binding.topTip.setTextColor(uiResources.get(binding.topTip.context, UIResources.ReadIDColor.TEXT_COLOR))
        binding.topTip.visibility = View.GONE
        binding.bottomTip.setTextColor(uiResources.get(binding.bottomTip.context, UIResources.ReadIDColor.TEXT_COLOR))
        binding.bottomTip.visibility = View.GONE
        binding.canvasBackground.setBackgroundColor(uiResources.get(getContext(), UIResources.ReadIDColor.ANIMATION_BACKGROUND_COLOR))
        initReplayButton(animationViewData.uiResources)
        binding.helpText.visibility = View.GONE
        binding.animationImage.visibility = View.GONE
        binding.animationCanvas.removeAllViews()
        createAnimationViews(animationViewData)
    }

    /**
     * A public start always begins a fresh series with the play count at zero.
     */
    fun start() {
        start(true)
    }

    /**
     * `reset` is false for the repeat runs launched by `onAnimationEnd` and for a start deferred
     * until after layout, so the count carries over between those runs.
     */
    private fun start(reset: Boolean) {
        val data = animationViewData ?: return
        // Once `setAnimationImage` has shown a static image, no animation runs.
        if(binding.animationImage.visibility == VISIBLE) return
        binding.replayButton.visibility = GONE
        isAnimationFinished = false
        if (reset) {
            playCount = 0
        }

        // The animation needs final child sizes, so while a layout is pending the start waits for
        // the next layout pass.
        if (!isLaidOut || isLayoutRequested) {
            // Start once the pending layout has been done
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    // Posted: inside this callback the view still counts as not laid out, and
                    // start(false) would only wait again.
                    post { start(false) }
                }
            })
        } else {
            // Cancels the previous set before building a new one, so two sets never drive the same
            // children.
            stop()
            // Children that are not `AnimatableObject` are skipped; the others go back to their
            // initial state before each run.
            for (i in 0 until binding.animationCanvas.getChildCount()) {
                (binding.animationCanvas.getChildAt(i) as? AnimatableObject)?.reset()
            }

            val animatorSet = AnimatorSet()
            animatorSet.addListener(this)
            instruction = animatorSet

            // The subclass adds its animators to this set; if it adds none, the set is never
            // started.
            createAnimation(animatorSet, data)
            // The global animator duration scale falls back to -1 when the setting is absent.
            val durationScale: Float = Settings.Global.getFloat(context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, -1f)
            // At scale 0 (animations turned off) nothing starts, so `onAnimationEnd` never fires,
            // the completion listener is not called and the replay button stays hidden. A value of
            // -1 or any positive scale, such as 0.5, runs the set.
            if (durationScale == -1f || durationScale > 0f) {
                if (animatorSet.childAnimations.isNotEmpty()) {
                    animatorSet.start()
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Worked example with a limit of 2: the first end gives a count of 1, which is below 2, so the
     * animation restarts; the second end gives 2, which reaches 2, so it finishes. With a limit of
     * 0 it finishes after one run. With a negative limit, or no data, it repeats until stopped.
     */
    override fun onAnimationEnd(animation: Animator) {
        playCount += 1

        val playLimit: Int = animationViewData?.playCount ?: -1
        if (playCount >= playLimit && playLimit >= 0) {
            isAnimationFinished = true
            updateReplayButtonVisibility()
            onCompletionListener?.onCompletion()
        } else {
            start(false)
        }
    }

    /**
     * Called on each run with a fresh, empty set; `createAnimationViews` is called from
     * `setAnimationViewData` after the canvas has been emptied.
     */
    abstract fun createAnimation(animatorSet: AnimatorSet, data: T)
    abstract fun createAnimationViews(data: T)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // The listeners are added on attach, and the visibility is refreshed because the
        // accessibility state may have changed while the view was detached.
        accessibilityManager?.addTouchExplorationStateChangeListener(touchListener)
        accessibilityManager?.addAccessibilityStateChangeListener(accessibilityListener)
        updateReplayButtonVisibility()
    }

    override fun onDetachedFromWindow() {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // The same listener instances are removed before `super`, so the accessibility manager
        // keeps no reference to a detached view.
        accessibilityManager?.removeTouchExplorationStateChangeListener(touchListener)
        accessibilityManager?.removeAccessibilityStateChangeListener(accessibilityListener)
        super.onDetachedFromWindow()
    }

    private fun initReplayButton(resources: UIResources) {
        val b = binding.replayButton
        b.setTextColor(resources.get(b.context, UIResources.ReadIDColor.REPLAY_BUTTON_COLOR))
        // A state list with one empty state set matches every state, so the icon keeps the replay
        // color whether the button is pressed, focused or disabled.
        val drawableStates = arrayOf(intArrayOf())
        val color = resources.get(b.context, UIResources.ReadIDColor.REPLAY_BUTTON_COLOR)
        val colors = intArrayOf(color)
        b.compoundDrawableTintList = ColorStateList(drawableStates, colors)
        // With an empty label, the padding between icon and text is dropped so the icon is not
        // pushed off centre.
        if (b.context.getString(R.string.readid_replay_button).isEmpty()) {
            b.compoundDrawablePadding = 0
        }

        val windowManager = b.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Window metrics are only available from API 30, older versions use the display size
        val screenSize =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.getCurrentWindowMetrics().bounds.let { Dimensions(it.width(), it.height()) }
           } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            Dimensions(point.x, point.y)
        }

        // Worked example: a screen 1080 px wide with a margin of 16 px gives a maximum width of
        // 1080 - 32 = 1048 px.
        b.maxWidth = screenSize.width - b.resources.getDimension(R.dimen.readid_margin).toInt() * 2

        b.setOnClickListener {
            // Replay begins a new series at a play count of zero.
            start(true)
        }
    }

    /**
     * Counts as TalkBack only when accessibility and touch exploration are both on; without the
     * service it returns false.
     */
    private fun isTalkBackEnabled(): Boolean {
        val am =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false

        return am.isEnabled && am.isTouchExplorationEnabled
    }

    fun updateReplayButtonVisibility() {
        // The button hides under touch exploration, and also from every `start` until the play
        // limit is reached again.
        binding.replayButton.visibility = if (isAnimationFinished && !isTalkBackEnabled()) VISIBLE else GONE
    }

    /**
     * Switches the view to a static image, after which `start` returns early. It sets the title
     * and top tip text but leaves their visibility as it was.
     */
    fun setAnimationImage(resourceId: Int, titleResId:Int, topTipResId: Int) {
        binding.animationImage.setImageResource(resourceId)
        binding.animationImage.visibility = VISIBLE
        binding.titleView.setText(Html.fromHtml((context.getString(titleResId)), FROM_HTML_MODE_LEGACY))
        binding.topTip.setText(Html.fromHtml(context.getString(topTipResId), FROM_HTML_MODE_LEGACY))
        binding.canvasBackground.visibility = GONE
        binding.animationCanvas.visibility = GONE
    }

    /**
     * Each object gets a generated ID and is added hidden; it appears only if the animation makes
     * it visible.
     */
    fun addAnimatableObject(animatable: AnimatableObject) {
        animatable.id = generateViewId()
        animatable.visibility = GONE
        binding.animationCanvas.addView(animatable)
    }

    /**
     * Only sets the text: after `setAnimationViewData` the title stays GONE, because this method
     * never changes its visibility.
     */
    fun setTitle(resourceId: Int) {
        binding.titleView.setText(Html.fromHtml(context.getString(resourceId), FROM_HTML_MODE_LEGACY))
    }

    fun setTopTip(resourceId: Int) {
        binding.topTip.setText(Html.fromHtml(context.getString(resourceId), FROM_HTML_MODE_LEGACY))
        binding.topTip.visibility = View.VISIBLE
    }

    fun setBottomTip(resourceId: Int) {
        // Unlike the title and top tip, the bottom tip text is not parsed as HTML.
        binding.bottomTip.setText(resourceId)
        binding.bottomTip.visibility = View.VISIBLE
    }

    fun setHelpButtonText(helpRes: Int) {
        val spanned: Spanned = Html.fromHtml(context.resources.getString(helpRes), FROM_HTML_MODE_LEGACY)
        binding.helpText.text = spanned
        // The content description is the plain string, so screen readers read the text without its
        // markup.
        binding.helpText.contentDescription = spanned.toString()
    }

    // The laid-out size, not each measure: a parent may measure twice (ConstraintLayout first at 0
    // by 0), and restarting on those passes would restart the animation at every layout.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // After `stop` the set is no longer started, so resizing a stopped or finished view does
        // not start it again.
        if (instruction?.isStarted == true) {
            // Restarts when width or height changed. start() resets the play count to zero.
            if (oldw != w || oldh != h) {
                start()
            }
        }
    }

    fun initStartReadingButton(resources: UIResources, showStartReadingAfterTimeout: Boolean,  onContinueAction: BooleanProvider) {
        binding.startReading.root.let {
            // The `BooleanProvider` is wrapped in a lambda; showing after a timeout is handled
            // inside the decorator.
            ReadIDViewDecorator.initStartReadingButton(it, resources, showStartReadingAfterTimeout) { onContinueAction.invoke() }
        }
    }

    fun showStartReadingButton(isVisible: Boolean) {
        binding.startReading.root.isVisible = isVisible
    }

    fun initSkipButton(resources: UIResources, onSkipReadingAction: BooleanProvider) {
        binding.skipButton.let {
            ReadIDViewDecorator.styleSecondaryButton(it, resources)
            // The value returned by the provider is ignored here.
            it.setOnClickListener {
                onSkipReadingAction.invoke()
            }
        }
    }

    fun showSkipReadingButton(isVisible: Boolean) {
        binding.skipButton.isVisible = isVisible
    }

    fun initHelpButton(resources: UIResources, onHelpAction: BooleanProvider) {
        // Styling and click handling are delegated to the shared help-button extension.
        ViewExtensionsKt.initAsHelpButton(binding.helpText, resources, onHelpAction)
    }

    fun showHelpButton(visible: Boolean) {
        binding.helpText.isVisible = visible
    }

    /**
     * Listeners are removed before `cancel`. A cancelled set still reports an end to its
     * listeners, and here that would count a play and either restart the animation or fire the
     * completion listener.
     */
    fun stop() {
        instruction?.removeAllListeners()
        instruction?.cancel()
    }

    fun setOnCompletionListener(onCompletionListener: OnCompletionListener?) {
        // Passing null stops completion callbacks.
        this.onCompletionListener = onCompletionListener
    }

    @Keep
    fun interface OnCompletionListener {
        fun onCompletion()
    }
}
