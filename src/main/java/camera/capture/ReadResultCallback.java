package camera.capture;

import nl.galtatia.nfcjmrtd.NfcReader;

/** Run when a chip read has ended (kind 20): the reader stops reading, not as a cancel. */
public final class ReadResultCallback implements Runnable {
    public final int kind;
    public final NfcReader reader;

    public ReadResultCallback(int kind, NfcReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public void run() {
        reader.stopReading(false);
    }
}
