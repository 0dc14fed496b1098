package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the VIZ scan screen was started.
 */
@Keep
class VIZScanStarted : ReadIDEvent("viz_scan_started")
