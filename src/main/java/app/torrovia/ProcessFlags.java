package app.torrovia;

/**
 * Flags a process reports about itself (app.nfc.ReadIdFlags: error, loading).
 */
public abstract class ProcessFlags {
}
