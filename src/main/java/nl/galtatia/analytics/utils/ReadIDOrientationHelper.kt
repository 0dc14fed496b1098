package nl.galtatia.analytics.utils

import android.content.Context
import android.content.res.Configuration
import android.view.Display
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import nl.galtatia.analytics.models.DeviceOrientation
import nl.galtatia.logging.data.Orientation

/** The screen's and the device's orientation, as the capture screens and their analytics use them. */
object ReadIDOrientationHelper {
    /** The display's rotation in degrees: 0, 90, 180 or 270 (0 without a display). */
    @JvmStatic
    fun getRotationDegrees(display: Display?): Int = when (display?.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    private fun getDisplayRotation(context: Context): Int =
        getRotationDegrees((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay)

    /** True when the display's natural (unrotated) orientation is landscape, as on most tablets. */
    @JvmStatic
    fun isDisplayDefaultLandscape(context: Context): Boolean {
        val landscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val turned = getDisplayRotation(context) % 180 == 90
        return landscape != turned
    }

    @JvmStatic
    fun isDeviceInLandscape(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The orientation the screen's content is shown in. */
    @JvmStatic
    fun getScreenDeviceOrientation(context: Context): DeviceOrientation {
        val natural = if (isDisplayDefaultLandscape(context)) 90 else 0
        return when ((getDisplayRotation(context) + natural) % 360) {
            90 -> DeviceOrientation.LANDSCAPE_LEFT
            180 -> DeviceOrientation.PORTRAIT_UPSIDE_DOWN
            270 -> DeviceOrientation.LANDSCAPE_RIGHT
            else -> DeviceOrientation.PORTRAIT
        }
    }

    /**
     * The orientation the device is held in, from the degrees an orientation sensor last gave
     * (null or unknown when it gave none). The sensor turns the other way than the display: 90
     * degrees is the display's 270.
     */
    @JvmStatic
    fun getPhysicalDeviceOrientation(context: Context, degrees: Int?): DeviceOrientation {
        if (degrees == null || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return DeviceOrientation.UNKNOWN
        }
        val natural = if (isDisplayDefaultLandscape(context)) 90 else 0
        // The nearest quarter turn; 45 degrees counts as the next one.
        return when ((((degrees + 45) / 90) * 90 - natural + 360) % 360) {
            90 -> DeviceOrientation.LANDSCAPE_RIGHT
            180 -> DeviceOrientation.PORTRAIT_UPSIDE_DOWN
            270 -> DeviceOrientation.LANDSCAPE_LEFT
            else -> DeviceOrientation.PORTRAIT
        }
    }

    /** The remote log's orientation with the same name. */
    @JvmStatic
    fun toOrientation(orientation: DeviceOrientation): Orientation = Orientation.valueOf(orientation.name)
}
