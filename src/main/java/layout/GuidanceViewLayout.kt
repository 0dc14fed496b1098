package layout

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Places a guidance view of the capture view. The rectangle is given in the processed frame's
 * upright coordinates (a parent of parentWidth x parentHeight); the view is turned by rotation
 * degrees (0, 90, 180 or 270) and positioned so that its centre lands on the turned centre of the
 * rectangle. The view keeps the rectangle's own width and height. Without a rectangle the view is
 * hidden.
 */
object GuidanceViewLayout {
    fun place(view: View, rect: Rect?, rotation: Int, parentWidth: Int, parentHeight: Int) {
        if (rect == null) {
            view.visibility = View.GONE
            return
        }
        val x = rect.exactCenterX()
        val y = rect.exactCenterY()
        // Turn the centre clockwise into the view's coordinates; at 90 and 270 the view's width
        // is the frame's height.
        val centerX = when (rotation) {
            90 -> parentHeight - y
            180 -> parentWidth - x
            270 -> y
            else -> x
        }
        val centerY = when (rotation) {
            90 -> x
            180 -> parentHeight - y
            270 -> parentWidth - x
            else -> y
        }
        val params = view.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(0, 0)
        params.width = rect.width()
        params.height = rect.height()
        params.gravity = Gravity.TOP or Gravity.START
        params.leftMargin = (centerX - rect.width() / 2F).toInt()
        params.topMargin = (centerY - rect.height() / 2F).toInt()
        view.layoutParams = params
        view.rotation = rotation.toFloat()
        view.visibility = View.VISIBLE
    }
}
