package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the VIZ result screen was started.
 */
@Keep
class VIZResultStarted : ReadIDEvent("viz_result_started")
