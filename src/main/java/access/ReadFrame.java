package access;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * One phase of a chip read on the context's stack: from its making to finish it counts the APDUs
 * exchanged while it is on the stack (the driver records each exchange in every open frame), and
 * finish gives the phase's SecurityObjectInfo with the state the phase left.
 */
public final class ReadFrame {
    public final long start = SystemClock.uptimeMillis();
    public ReadState state;
    public long commandBytes;
    public long responseBytes;
    public int commandCount;
    public int errorCount;
    public int maxCommandLength, maxResponseLength;
    public final ArrayList<StatusWord> statusWords = new ArrayList<>();

    /** 9000 and 61xx (more data) are not errors; any other status word is counted by value. */
    public synchronized void record(int commandLength, int responseLength, int sw) {
        commandCount++;
        commandBytes += commandLength;
        responseBytes += responseLength;
        maxCommandLength = Math.max(maxCommandLength, commandLength);
        maxResponseLength = Math.max(maxResponseLength, responseLength);
        if (sw == 0x9000 || (sw & 0xFF00) == 0x6100) {
            return;
        }
        errorCount++;
        for (StatusWord known : statusWords) {
            if (known.code == (short) sw) {
                known.count++;
                return;
            }
        }
        StatusWord word = new StatusWord((short) sw);
        word.count = 1;
        statusWords.add(word);
    }

    public synchronized SecurityObjectInfo finish() {
        return new SecurityObjectInfo(SystemClock.uptimeMillis() - start, commandBytes, responseBytes, commandCount,
                maxCommandLength, maxResponseLength, statusWords, state);
    }
}
