package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the animation for reading data with NFC was started.
 */
@Keep
class NFCAnimationStarted : ReadIDEvent("nfc_animation_started")
