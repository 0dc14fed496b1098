package access;

import java.io.IOException;

import nl.galtatia.nfcjmrtd.ConcurrentReadingTask;

import smartcard.DataGroupStream;

/**
 * Reads a data group from the chip in blocks, telling the progress callback after each block how
 * far the group is and how large the whole LDS is. A read interrupted by a terminal state (a
 * cancel) stops between blocks with an IOException.
 */
public final class DataGroupLoader {
    private DataGroupLoader() {
    }

    public static byte[] load(ProtocolContext ctx, int dgNumber, DataGroupStream stream, int blockSize, int length,
            int totalLength) throws IOException {
        ConcurrentReadingTask task = (ConcurrentReadingTask) ctx.tracer;
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            if (ctx.state.isTerminal) {
                throw new IOException("Reading DG" + dgNumber + " interrupted");
            }
            int count = stream.read(bytes, read, Math.min(blockSize, length - read));
            if (count < 0) {
                throw new IOException("DG" + dgNumber + " ended after " + read + " of " + length + " bytes");
            }
            read += count;
            task.callback.onDGProgress(task.a, dgNumber, read, length, totalLength, ctx.receivedApdus.size());
        }
        return bytes;
    }
}
