package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when NFC was found disabled on the device before reading.
 */
@Keep
class NFCDisabled : ReadIDEvent("nfc_disabled")
