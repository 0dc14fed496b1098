package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the chip of the document was found.
 */
@Keep
class NFCTagFound : ReadIDEvent("nfc_tag_found")
