package app.views

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmelin.mrz.components.ProgressTextView
import com.pelmelin.mrz.components.VerticalTextView
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView

/**
 * The views of the scan screen (readid_fragment_viz) that it works on: the camera view, the status
 * line and, for each orientation, its back, torch, manual capture and manual input controls and its
 * page label.
 */
class VizBinding(
    val viewGroup: ConstraintLayout,
    val btnManualCaptureLandscape: Button,
    val btnManualCapturePortrait: Button,
    val ivBackLandscape: ImageView,
    val ivBackPortrait: ImageView,
    val ivManualInputLandscape: ImageView,
    val ivManualInputPortrait: ImageView,
    val llManualInputLandscape: LinearLayout,
    val llManualInputPortrait: LinearLayout,
    val llTorchLandscape: LinearLayout,
    val llTorchPortrait: LinearLayout,
    val ptStatus: ProgressTextView,
    val tbTorchLandscape: ToggleButton,
    val tbTorchPortrait: ToggleButton,
    val tvDocumentPageLandscape: TextView,
    val tvDocumentPagePortrait: VerticalTextView,
    val tvTorchLandscape: TextView,
    val tvTorchPortrait: VerticalTextView,
    val vizCaptureView: VIZCaptureView,
) {
    val instructionText get() = tvDocumentPageLandscape
    val verticalInstructionText get() = tvDocumentPagePortrait
    val captureView get() = vizCaptureView
    val progressText get() = ptStatus
}
