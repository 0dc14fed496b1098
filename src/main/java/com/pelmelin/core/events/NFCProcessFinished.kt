package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when a flow leaves its NFC screens.
 */
@Keep
class NFCProcessFinished : ReadIDEvent("nfc_process_finished")
