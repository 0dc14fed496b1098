package app.nfc

import app.torrovia.ProcessState

/** The chip was read and its result stored: the read screen shows its success state. */
object NfcSuccessState : ProcessState()
