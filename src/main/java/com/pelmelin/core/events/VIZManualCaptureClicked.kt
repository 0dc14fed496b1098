package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the button to capture the document manually was clicked.
 */
@Keep
class VIZManualCaptureClicked : ReadIDEvent("viz_manual_capture_clicked")
