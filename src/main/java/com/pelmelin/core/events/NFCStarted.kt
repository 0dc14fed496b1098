package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the NFC read screen was started.
 */
@Keep
class NFCStarted : ReadIDEvent("nfc_started")
