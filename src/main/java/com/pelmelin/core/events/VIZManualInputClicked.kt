package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the button to enter the document data manually was clicked.
 */
@Keep
class VIZManualInputClicked : ReadIDEvent("viz_manual_input_clicked")
