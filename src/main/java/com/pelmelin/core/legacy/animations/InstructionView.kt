/*
 * Base view that inflates an instruction layout with two tip labels and a canvas, and plays an
 * AnimatorSet that subclasses fill in over the views they add to that canvas. Assigning
 * animationViewData recolors and hides both tips, empties the canvas and asks the subclass to
 * create its views. start() then resets those views, builds a fresh set through createAnimation
 * and runs it. The view listens to its own set and passes the set's end on to an optional
 * completion listener.
 */
package com.pelmelin.core.legacy.animations

import databinding.InstructionViewBinding
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.provider.Settings
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.animation.InstructionLayoutListener
import com.pelmelin.core.animations.AnimatableObject
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.viewmodels.AnimationViewData
import social.julia.notbot.app.R

@Keep
abstract class InstructionView<T : AnimationViewData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    Animator.AnimatorListener {

    @JvmField
    val binding: InstructionViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.readid_legacy_view_instruction, this)
        binding = InstructionViewBinding.bind(this)
        orientation = VERTICAL
    }

    private var onCompletionListener: OnCompletionListener? = null
    var animationViewData: T? = null
        set(value) {
            // A null assignment throws at the !! before the field or any view is touched.
            field = value!!
            value.uiResources.let { uiResources ->
                binding.tvTopTip.apply {
                    setTextColor(
                        uiResources.get(
                            context,
                            UIResources.ReadIDColor.TEXT_COLOR
                        )
                    )
                    visibility = GONE
                }
                binding.tvBottomTip.apply {
                    setTextColor(
                        uiResources.get(
                            context,
                            UIResources.ReadIDColor.TEXT_COLOR
                        )
                    )
                    visibility = GONE
                }
            }

            binding.instructionCanvas.run {
                // The canvas is emptied before createAnimationViews so views made for earlier data
                // do not remain alongside the new ones.
                removeAllViews()
            }
            createAnimationViews(value)
        }

    @JvmField
    var instruction: AnimatorSet? = null

    fun setOnCompletionListener(onCompletionListener: OnCompletionListener?) {
        this.onCompletionListener = onCompletionListener
    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        onCompletionListener?.onCompletion()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    @Keep
    interface OnCompletionListener {
        fun onCompletion()
    }

    fun setTopTip(@StringRes id: Int) {
        binding.tvTopTip.apply {
            text = Html.fromHtml(context.getString(id), Html.FROM_HTML_MODE_LEGACY)
            visibility = VISIBLE
        }
    }

    fun setBottomTip(@StringRes id: Int) {
        binding.tvBottomTip.apply {
            text = Html.fromHtml(context.getString(id), Html.FROM_HTML_MODE_LEGACY)
            visibility = VISIBLE
        }
    }

    fun addAnimatableObject(animatableObject: AnimatableObject) {
        animatableObject.apply {
            // Each added object gets a freshly generated id and starts hidden.
            id = generateViewId()
            visibility = GONE
            binding.instructionCanvas.addView(this)
        }
    }

    abstract fun createAnimation(animation: AnimatorSet, animationData: T)

    abstract fun createAnimationViews(animationData: T)

    /**
     * The size is captured before super.onMeasure, so a started animation is rebuilt through
     * start() only when the measured width or height actually changed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val previousWidth = measuredWidth
        val previousHeight = measuredHeight

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        instruction?.let { instruction ->
            if (instruction.isStarted && (previousWidth != measuredWidth || previousHeight != measuredHeight)) {
                start()
            }
        }
    }

    open fun start() {
        animationViewData?.let {
            // Before the first layout, or while a layout is pending, a layout-change listener
            // built from this view and the data is registered and nothing is built yet.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(InstructionLayoutListener(this, it, 1))
                return
            }

            // The previous set is cancelled with its listeners removed, so replacing it does not
            // report completion.
            stop()

            binding.instructionCanvas.run {
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    // Only AnimatableObject children are reset; other views on the canvas keep
                    // their state.
                    if (view is AnimatableObject) {
                        view.reset()
                    }
                }
            }

            val animatorSet = AnimatorSet().apply {
                addListener(this@InstructionView)
            }
            instruction = animatorSet
            createAnimation(animatorSet, it)

            // Animations are skipped when the system animator duration scale is 0
            val timeScale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, -1f
            )

            // -1 is the fallback when the setting cannot be read and counts as enabled. With a
            // scale of 0 the set is built but never started, so onAnimationEnd and the completion
            // listener never fire; the same holds for a set with no child animations.
            if (timeScale == -1f || timeScale > 0f) {
                animatorSet.run {
                    if (childAnimations.isNotEmpty()) {
                        start()
                    }
                }
            }
        }
    }

    fun stop() {
        // Listeners are removed before cancel because cancelling would otherwise call
        // onAnimationEnd and notify the completion listener.
        instruction?.removeAllListeners()
        instruction?.cancel()
    }
}
