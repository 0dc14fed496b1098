package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the manual input screen was started.
 */
@Keep
class VIZManualInputStarted : ReadIDEvent("viz_manual_input_started")
