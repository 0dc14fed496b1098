package app.torrovia;

/**
 * A failed chip read that the read screen shows in a dialog (app.nfc: AccessControlError,
 * NfcInterruptedError, WrongDocumentError).
 */
public abstract class ReadErrorInfo {
}
