package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the torch button was clicked on the VIZ scan screen.
 */
@Keep
class VIZTorchClicked : ReadIDEvent("viz_torch_clicked")
