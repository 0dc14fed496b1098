package nl.galtatia.ocr.vizcapture.model

import android.graphics.Color

/**
 * How the capture overlay is drawn: the guidance frame's size (a percentage of the frame) and
 * corner radius, the mask around it, and the boxes and letters over a found MRZ. VIZCaptureView
 * sets these from its attributes and setters; the renderers read them for each frame.
 */
class OverlaySettings {
    var guidanceIndicatorPercentage: Int = 80
    var guidanceIndicatorCornerRadius: Int = 0
    var showBoxes: Boolean = true
    var boxColor: Int = Color.GREEN
    var showOverallBox: Boolean = false
    var overallBoxColor: Int = Color.GREEN
    var showLetters: Boolean = false
    var letterColor: Int = Color.WHITE
    var backgroundMaskColor: Int = 0x80000000.toInt()
}
