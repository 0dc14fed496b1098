package app.torrovia;

/**
 * What the chip-read screen is doing: waiting for the document (app.nfc.WaitingState), reading it
 * (app.nfc.ReadingState) or stopped on an error (app.nfc.ReadErrorState).
 */
public abstract class ProcessState {
}
