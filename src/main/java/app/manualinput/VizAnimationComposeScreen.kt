package app.manualinput

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.viewinterop.AndroidView
import app.capture.ui.VizAnimationSource
import com.pelmelin.core.composables.ButtonState
import com.pelmelin.core.composables.ScreenFragmentState
import com.pelmelin.mrz.animations.InstructionViewVIZ

/**
 * The Compose form of the VIZ animation screen: the instruction animation, one run at each start
 * [vizAnimationSource] sends (its end calls [onFinished], and the source counts the play count's
 * runs), over the primary button of
 * [screenState]. The drawn screen (VIZAnimationScreenKt) runs only on the stand-in composer, so the
 * animation view is hosted here. The tree has no help or privacy texts, so no control here calls
 * [onHelpPressed] or [onPrivacyPressed].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VizAnimationComposeScreen(
    screenState: MutableState<ScreenFragmentState>,
    vizAnimationSource: VizAnimationSource,
    onFinished: () -> Unit,
    onHelpPressed: () -> Unit,
    onPrivacyPressed: () -> Unit,
    onPrimaryButtonPressed: () -> Unit,
) {
    val starts = vizAnimationSource.startWhenReady.collectAsState()
    AndroidView(
        factory = { context ->
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(InstructionViewVIZ(context, null).apply { setAnimationViewData(vizAnimationSource.viewData.copy(playCount = 1)); setOnCompletionListener { onFinished() } }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
                addView(Button(context).apply { setOnClickListener { onPrimaryButtonPressed() } }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }
        },
        update = { root ->
            val button = root.getChildAt(1) as Button
            when (val primary = screenState.value.primaryButtonState) {
                is ButtonState.Hidden -> button.visibility = android.view.View.GONE
                is ButtonState.Visible -> button.apply { setText(primary.textId); isEnabled = primary.enabled; visibility = android.view.View.VISIBLE }
            }
            // Played once for each start sent, not again when only the button changes.
            if (root.tag != starts.value) (root.getChildAt(0) as InstructionViewVIZ).start().also { root.tag = starts.value }
        },
    )
}
