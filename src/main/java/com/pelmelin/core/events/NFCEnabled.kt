package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when NFC was found enabled on the device before reading.
 */
@Keep
class NFCEnabled : ReadIDEvent("nfc_enabled")
