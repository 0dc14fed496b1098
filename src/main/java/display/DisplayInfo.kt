package display

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.WindowManager
import androidx.annotation.Keep
import posture.FoldPosture

/**
 * The display facts that the device analytics report.
 */
@Keep
object DisplayInfo {

    /**
     * No window layout (folding feature) reaches the SDK outside an activity, so the device is
     * reported flat.
     */
    fun foldPosture(): FoldPosture = FoldPosture.FLAT

    /**
     * The size of the screen in pixels, in the current orientation.
     */
    fun screenSize(context: Context): Size {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Window metrics are only available from API 30, older versions use the display size
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.let { Size(it.width(), it.height()) }
        } else {
            val point = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(point)
            Size(point.x, point.y)
        }
    }
}
