package app.overlay

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of the scan screen's guidance indicator (readid_view_viz_guidance_indicator): its
 * frame, and the face image and MRZ placeholders drawn inside it.
 */
class DetectorBundle(
    val faceImage: ImageView,
    val frame: FrameLayout,
    val mrz: TextView,
)
