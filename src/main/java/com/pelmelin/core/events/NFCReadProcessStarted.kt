package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the NFC reading process started, after the chip was found.
 */
@Keep
class NFCReadProcessStarted : ReadIDEvent("nfc_read_process_started")
