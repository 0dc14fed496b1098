package nl.galtatia.analytics.utils

import android.content.Context
import android.content.res.Configuration
import android.view.Display
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import androidx.annotation.Keep
import nl.galtatia.analytics.models.DeviceOrientation
import nl.galtatia.logging.data.Orientation

/**
 * The device's orientation as the analytics report it: the screen's (from the display rotation)
 * and the physical one (from the degrees an OrientationEventListener reports).
 */
@Keep
object ReadIDOrientationHelper {

    fun isDeviceInLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** True when the display's natural (rotation 0) orientation is landscape, as on most tablets. */
    fun isDisplayDefaultLandscape(context: Context): Boolean {
        val rotation = getRotationDegrees(defaultDisplay(context))
        val landscape = isDeviceInLandscape(context)
        return if (rotation == 0 || rotation == 180) landscape else !landscape
    }

    /** The display's rotation in degrees: 0, 90, 180 or 270; 0 without a display. */
    fun getRotationDegrees(display: Display?): Int = when (display?.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    fun getScreenDeviceOrientation(context: Context): DeviceOrientation =
        when (getRotationDegrees(defaultDisplay(context)) + if (isDisplayDefaultLandscape(context)) 90 else 0) {
            0, 360 -> DeviceOrientation.PORTRAIT
            90 -> DeviceOrientation.LANDSCAPE_LEFT
            180 -> DeviceOrientation.PORTRAIT_UPSIDE_DOWN
            else -> DeviceOrientation.LANDSCAPE_RIGHT
        }

    /**
     * [rotation] is the degrees an OrientationEventListener reported (turned clockwise from the
     * natural orientation); null or ORIENTATION_UNKNOWN (the device lies flat) give UNKNOWN.
     */
    fun getPhysicalDeviceOrientation(context: Context, rotation: Int?): DeviceOrientation {
        if (rotation == null || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return DeviceOrientation.UNKNOWN
        }
        // Turned the other way round than the display's rotation: 90 (left side up) is the
        // display's 270, so both give the same orientation.
        val degrees = (360 - rotation + if (isDisplayDefaultLandscape(context)) 90 else 0) % 360
        return when {
            degrees < 45 || degrees >= 315 -> DeviceOrientation.PORTRAIT
            degrees < 135 -> DeviceOrientation.LANDSCAPE_LEFT
            degrees < 225 -> DeviceOrientation.PORTRAIT_UPSIDE_DOWN
            else -> DeviceOrientation.LANDSCAPE_RIGHT
        }
    }

    fun toOrientation(orientation: DeviceOrientation): Orientation = Orientation.valueOf(orientation.name)

    @Suppress("DEPRECATION")
    private fun defaultDisplay(context: Context): Display? =
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
}
