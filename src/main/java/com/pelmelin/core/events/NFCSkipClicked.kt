package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the button to skip reading the chip was clicked.
 */
@Keep
class NFCSkipClicked : ReadIDEvent("nfc_skip_clicked")
