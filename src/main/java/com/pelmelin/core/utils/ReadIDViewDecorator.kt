/*
 * Applies colours, booleans and images from UIResources to buttons, text, progress bars, root
 * views and headers. Most styling methods build normal, pressed and disabled state lists through
 * ColorUtils from separate keys, so each state can be themed on its own. styleRootView drives
 * header installation: a header from UIViewOverrides takes the place of the default when an
 * overrides object is set, and otherwise readid_header is inflated and coloured.
 * initStartReadingButton keeps the start-reading button in one of two looks and moves itself from
 * idle to scanning on the first click by calling itself again.
 */
package com.pelmelin.core.utils

import graphics.toPorterDuffColorFilter
import ui.AccessibilityDelegate

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.Keep

import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.interfaces.UIViewOverrides
import com.pelmelin.core.results.Screen

import social.julia.notbot.app.R

@Keep
public object ReadIDViewDecorator {
    /**
     * Renders the button in its idle state (nfcScanning false) or its scanning state. The layout
     * must contain tvStartReading, while pbStartReading is optional. Each call overwrites the
     * label, background, listener and spinner visibility, so the last call wins.
     */
    public fun initStartReadingButton(
        button: View,
        resources: UIResources,
        nfcScanning: Boolean = false,
        staticClickListener: () -> Unit
    ) {
        // The same string is used as the visible label and as the content description, so screen
        // readers read what is shown.
        val message = if (nfcScanning) {
            R.string.readid_nfc_read_primary_button_looking_for_chip
        } else {
            R.string.readid_nfc_read_primary_button
        }
        button.contentDescription = button.resources.getString(message)
        stylePrimaryButtonBackground(button, resources)
        // An idle click first restyles the button into the scanning state and then runs the
        // caller's listener. The listener installed by that recursive call has nfcScanning true,
        // so later clicks only invoke staticClickListener and never rebuild the button.
        button.setOnClickListener { clickedView ->
            if (!nfcScanning) {
                initStartReadingButton(clickedView, resources, nfcScanning = true, staticClickListener)
            }
            staticClickListener()
        }
        button.accessibilityDelegate = AccessibilityDelegate()
        // Scanning replaces the stateful background set above with fixed pressed colours, so the
        // button stays looking pressed while the chip is sought.
        if (nfcScanning) {
            button.background = ColorUtils.getButtonBackground(
                button.context,
                resources,
                UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_COLOR,
                UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_BORDER_COLOR
            )
            // Announce the scanning state to accessibility services
            val accessibilityManager: AccessibilityManager =
                button.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                // The public AccessibilityEvent constructor exists only from API 30 (R); older
                // versions must use the obtain() factory.
                val event: AccessibilityEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AccessibilityEvent()
                } else {
                    AccessibilityEvent.obtain()
                }
                // An announcement makes active accessibility services speak the text without
                // moving focus. The event is sent only when the manager is enabled, because
                // sendAccessibilityEvent throws IllegalStateException otherwise.
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.className = event::class.java.name
                event.packageName = button.context.packageName
                event.text.add(
                    button.context.getString(
                        R.string.readid_nfc_read_primary_button_looking_for_chip
                    )
                )
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
        // When the spinner is present it is always tinted, but it is visible only while scanning.
        button.findViewById<ProgressBar?>(R.id.pbStartReading)?.let { progressBar ->
            progressBar.indeterminateDrawable.setColorFilter(
                resources.get(
                    progressBar.context,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_TEXT_COLOR
                ).toPorterDuffColorFilter()
            )
            progressBar.visibility = if (nfcScanning) View.VISIBLE else View.GONE
        }
        with(button.findViewById<TextView>(R.id.tvStartReading)) {
            setText(message)
            stylePrimaryButtonText(this, resources)
            // While scanning, the state list set by stylePrimaryButtonText is replaced by the
            // single pressed text colour, which matches the pressed background.
            if (nfcScanning) {
                setTextColor(
                    resources.get(
                        context,
                        UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_TEXT_COLOR
                    )
                )
            }
        }
    }

    /**
     * Both branches clear the container before adding a header, so repeated calls do not stack
     * headers.
     */
    internal fun installHeader(
        container: FrameLayout,
        resources: UIResources,
        screen: Screen,
        staticClickListener: View.OnClickListener
    ) {
        val uiOverrides: UIViewOverrides? = resources.uiViewOverrides
        if (uiOverrides != null) {
            val header = uiOverrides.getHeaderOverride(container, screen)
            // If an overrides object exists but returns null for this screen, the container is
            // left as it was and the default header is not inflated.
            header?.apply {
                container.removeAllViews()
                container.addView(header)
                setOnClickListenerOnOptionalBackView(header, staticClickListener)
            }
        } else {
            // Inflated with attachToRoot false so the view can be added explicitly after
            // removeAllViews.
            val header = LayoutInflater.from(container.context).inflate(
                R.layout.readid_header, container, false
            )
            container.removeAllViews()
            container.addView(header)
            // Colour, logo and back listener are applied only when the inflated root is a
            // ViewGroup; any other root is added but left unstyled.
            if (header is ViewGroup) {
                header.setBackgroundColor(
                    resources.get(container.context, UIResources.ReadIDColor.HEADER_COLOR)
                )
                // ivLogo is looked up by name, not by R.id. When that id does not exist,
                // getIdentifier returns 0 and the image step is skipped, and it is also skipped
                // when the view found is not an ImageView.
                container.context.resources.getIdentifier(
                    "ivLogo",
                    "id",
                    container.context.packageName
                ).takeIf { it != 0 }?.let {
                    (header.findViewById<View?>(it) as? ImageView)?.let { imageView ->
                        resources.applyImage(
                            imageView,
                            UIResources.ReadIDImage.HEADER_IMAGE
                        )
                    }
                }
                setOnClickListenerOnOptionalBackView(header, staticClickListener)
            }
        }
    }

    /**
     * Sets the listener on a descendant whose id is named back, but only if both the id and the
     * view exist; otherwise nothing happens. Passing a null listener clears any listener already
     * set.
     */
    internal fun setOnClickListenerOnOptionalBackView(
        view: View,
        staticClickListener: View.OnClickListener?
    ) {
        // The id is resolved by name within the app package, so override headers can supply their
        // own back view without a compile-time id.
        view.context.resources.getIdentifier(
            "back",
            "id",
            view.context.packageName
        ).takeIf { it != 0 }?.let {
            view.findViewById<View?>(it)?.apply {
                setOnClickListener(staticClickListener)
            }
        }
    }

    /**
     * Combines the primary background and text styling. initStartReadingButton applies the two
     * halves separately, because its label is a child TextView.
     */
    public fun stylePrimaryButton(button: Button, resources: UIResources) {
        stylePrimaryButtonBackground(button, resources)
        stylePrimaryButtonText(button, resources)
    }

    /**
     * Builds normal, pressed and disabled colour lists for both the fill and the border, and
     * passes them to ColorUtils to make the drawable.
     */
    public fun stylePrimaryButtonBackground(view: View, resources: UIResources) {
        val context = view.context
        view.background =
            ColorUtils.getButtonBackground(view.context,
                ColorUtils.getColorStateList(
                    context,
                    resources,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_COLOR,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_COLOR,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_COLOR
                ),
                ColorUtils.getColorStateList(
                    context,
                    resources,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_BORDER_COLOR,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_BORDER_COLOR,
                    UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_BORDER_COLOR
                )
            )
    }

    /**
     * Text colour follows the same three states as the background, so a disabled button also
     * changes its label colour.
     */
    public fun stylePrimaryButtonText(view: TextView, resources: UIResources) {
        val context = view.context
        view.setTextColor(
            ColorUtils.getColorStateList(context,
                resources,
                UIResources.ReadIDColor.PRIMARY_BUTTON_TEXT_COLOR,
                UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_TEXT_COLOR,
                UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_TEXT_COLOR)
        )
        // The all-caps flag comes from BUTTON_ALL_CAPS, the same key styleSecondaryButton reads.
        view.isAllCaps = resources.get(view.context, UIResources.ReadIDBoolean.BUTTON_ALL_CAPS)
    }

    /**
     * Only the indeterminate drawable is tinted, so this suits spinners rather than determinate
     * progress bars.
     */
    public fun styleProgressBar(progressBar: ProgressBar, resources: UIResources) {
        progressBar.indeterminateDrawable.setColorFilter(
            resources.get(
                progressBar.context,
                UIResources.ReadIDColor.LOADING_COLOR
            ).toPorterDuffColorFilter()
        )
    }

    /**
     * Sets the screen background. When the view contains an R.id.header FrameLayout, it also
     * installs the header for screen, with staticClickListener attached to the header's back view.
     */
    public fun styleRootView(
        view: View,
        resources: UIResources,
        screen: Screen,
        staticClickListener: View.OnClickListener
    ) {
        view.setBackgroundColor(
            resources.get(view.context, UIResources.ReadIDColor.BACKGROUND_COLOR)
        )
        view.findViewById<FrameLayout?>(R.id.header)?.let {
            installHeader(it, resources, screen, staticClickListener)
        }
    }

    /**
     * Mirrors stylePrimaryButton using the SECONDARY colour keys, with background, text and caps
     * handled in one method.
     */
    public fun styleSecondaryButton(button: Button, resources: UIResources) {
        val context = button.context
        button.background =
            ColorUtils.getButtonBackground(
                button.context,
                ColorUtils.getColorStateList(
                    context,
                    resources,
                    UIResources.ReadIDColor.SECONDARY_BUTTON_COLOR,
                    UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_COLOR,
                    UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_COLOR
                ),
                ColorUtils.getColorStateList(
                    context,
                    resources,
                    UIResources.ReadIDColor.SECONDARY_BUTTON_BORDER_COLOR,
                    UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_BORDER_COLOR,
                    UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_BORDER_COLOR
                )
            )
        button.setTextColor(
            ColorUtils.getColorStateList(
                context,
                resources,
                UIResources.ReadIDColor.SECONDARY_BUTTON_TEXT_COLOR,
                UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_TEXT_COLOR,
                UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_TEXT_COLOR
            )
        )
        button.isAllCaps = resources.get(context, UIResources.ReadIDBoolean.BUTTON_ALL_CAPS)
    }

    /**
     * Plain text and titles each take a single colour, with no pressed or disabled variants.
     */
    public fun styleTextView(view: TextView, resources: UIResources) {
        view.setTextColor(resources.get(view.context, UIResources.ReadIDColor.TEXT_COLOR))
    }

    public fun styleTitleView(view: TextView, resources: UIResources) {
        view.setTextColor(resources.get(view.context, UIResources.ReadIDColor.TITLE_COLOR))
    }
}
