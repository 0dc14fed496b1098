package app.nfc

import app.torrovia.ReadErrorInfo

/** The access key did not open the chip; [canSkip] offers skipping the read. */
class AccessControlError(val canSkip: Boolean) : ReadErrorInfo()

/** The chip was lost during the read; [showTipsOption] offers the reading tips. */
class NfcInterruptedError(val showTipsOption: Boolean, val canSkip: Boolean) : ReadErrorInfo()

/** The chip read belongs to another document type than the one selected. */
object WrongDocumentError : ReadErrorInfo()
