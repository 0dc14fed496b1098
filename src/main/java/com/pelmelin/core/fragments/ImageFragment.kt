/*
 * Shows one bitmap full screen as a zoomable image that closes on tap or on an accessibility
 * click. show() passes the bitmap, screen name and description through static companion fields and
 * then navigates, and initViews reads those fields when the view is built. close() always clears
 * the fields, and onDestroy clears them except during a configuration change, so a recreated
 * fragment can redraw the same image.
 */
package com.pelmelin.core.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.pelmelin.core.activities.BaseActivity
import com.pelmelin.core.components.TouchImageView
import com.pelmelin.core.utils.LogUtils
import databinding.ImageBinding
import social.julia.notbot.app.R

@Keep
class ImageFragment : BaseFragment() {
    private var _binding: ImageBinding? = null
    private val binding get() = _binding!!

    /**
     * Empty when show() was not called or the state was already cleared.
     */
    override fun getScreenName(): String = SCREEN_NAME.orEmpty()

    override fun initViews(rootView: View) {
        super.initViews(rootView)

        // Because these fields are static, a fresh process starts with them null, and this
        // fragment then closes itself.
        val bitmap = BITMAP
        if (bitmap != null) {
            binding.image.transitionName = TRANSITION_NAME_IMAGE
            binding.image.maxZoom = 4f
            binding.image.setImageBitmap(bitmap)

            // 0 means no description was supplied.
            if (CONTENT_DESCRIPTION != 0) {
                binding.image.contentDescription = binding.image.context.getString(CONTENT_DESCRIPTION)
            }

            // Treats an accessibility click like a tap, and returning true marks the action as
            // handled.
            binding.image.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                        close()
                        return true
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            }
            binding.image.setOnClickListener { close() }

            binding.image.isVisible = true
        }
        else {
            binding.image.isVisible = false

            LogUtils.d(getScreenName(), "initViews: BITMAP == null")
            close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.readid_fragment_image,
            container,
            false
        ) ?: throw NullPointerException("rootView")

        // The layout root is itself the TouchImageView, so it fills both binding slots.
        val image = root as TouchImageView
        this._binding = ImageBinding(image, image)

        val view = binding.root

        // Runs from onCreateView, so the binding must be assigned just above.
        initViews(view)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        // Keeps the static state across rotation so the recreated fragment can show it, and
        // otherwise drops the bitmap reference.
        if (activity?.isChangingConfigurations != true) {
            SCREEN_NAME = null
            BITMAP = null
            CONTENT_DESCRIPTION = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Clears the statics before popping, so a skipped pop still leaves no stale image.
     * popBackStack throws once state is saved, hence the guards.
     */
    private fun close() {
        SCREEN_NAME = null
        BITMAP = null
        CONTENT_DESCRIPTION = 0
        if (isAdded && !parentFragmentManager.isStateSaved && !parentFragmentManager.isDestroyed) {
            parentFragmentManager.popBackStack()
        }
    }

    @Keep
    companion object {
        const val TRANSITION_NAME_IMAGE = "transition_name_image"

        private var SCREEN_NAME: String? = null
        private var BITMAP: Bitmap? = null
        private var CONTENT_DESCRIPTION: Int = 0

        /**
         * Returns without doing anything unless the activity is a BaseActivity and both bitmap and
         * sharedView are non-null; the statics are set before navigating so the new fragment can
         * read them.
         */
        fun show(activity: Activity?, bitmap: Bitmap?, @StringRes contentDescription: Int, sharedView: View?, screenName: String) {
            if (activity !is BaseActivity || bitmap == null || sharedView == null) return

            SCREEN_NAME = screenName
            BITMAP = bitmap
            CONTENT_DESCRIPTION = contentDescription

            activity.nextTo(ImageFragment::class.java, null, sharedView)
        }
    }
}
