package guidance

import android.content.Context
import android.view.OrientationEventListener
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView

/**
 * Keeps the device's physical orientation in degrees, as the sensor reports it, in the view's
 * lastPhysicalOrientation; the capture's analytics report it. An unknown orientation (flat on a
 * table) is stored as null.
 */
class PhysicalOrientationEventListener(
    context: Context,
    private val view: VIZCaptureView
) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        view.lastPhysicalOrientation = if (orientation == ORIENTATION_UNKNOWN) null else orientation
    }
}
