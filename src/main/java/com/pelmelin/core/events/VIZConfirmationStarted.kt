package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the VIZ confirmation screen was started.
 */
@Keep
class VIZConfirmationStarted : ReadIDEvent("viz_confirmation_started")
