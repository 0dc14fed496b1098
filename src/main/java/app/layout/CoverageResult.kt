package app.layout

import android.view.View
import app.views.VizBinding

/**
 * Which orientation's controls the scan screen shows: the landscape button row and page label, or
 * the portrait (rotated) ones.
 */
class CoverageResult {
    var binding: VizBinding? = null
    var landscape = false
    val horizontal get() = landscape
    val views get() = binding

    /** Shows the controls of the given orientation and hides the other orientation's. */
    fun update(isLandscape: Boolean) {
        landscape = isLandscape
        val binding = binding ?: return
        val landscapeVisibility = if (isLandscape) View.VISIBLE else View.GONE
        val portraitVisibility = if (isLandscape) View.GONE else View.VISIBLE
        (binding.ivBackLandscape.parent as View).visibility = landscapeVisibility
        binding.tvDocumentPageLandscape.visibility = landscapeVisibility
        (binding.ivBackPortrait.parent as View).visibility = portraitVisibility
        binding.tvDocumentPagePortrait.visibility = portraitVisibility
    }
}
