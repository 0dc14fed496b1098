/*
 * Wraps a stream and hands out at most a fixed number of bytes. Each read or skip subtracts what
 * the wrapped stream actually delivered from bytesRemaining. Once the budget reaches zero, reads
 * report end of stream without touching the wrapped stream. close does nothing, so the caller
 * keeps ownership of the wrapped stream. Mark and reset are refused.
 */
package io.stream;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    /**
     * Shared budget for every read and skip. The limit should be non-negative, because a negative
     * value never equals 0 and is passed on as a negative length.
     */
    public long bytesRemaining;


    public LimitedInputStream(InputStream wrapped, long limit) {
        this.wrapped = wrapped;
        this.bytesRemaining = limit;
    }

    @Override
    public int read() throws IOException {
        // A spent budget ends the stream here even when the wrapped stream has more data.
        if (bytesRemaining == 0) {
            // End of stream
            return -1;
        }
        int read = wrapped.read();
        // End of stream from the wrapped stream is not counted against the budget.
        if (read != -1) {
            bytesRemaining--;
        }
        return read;
    }


    public int read(byte[] buffer) throws IOException {
        if (bytesRemaining == 0) {
            // End of stream
            return -1;
        }
        // The request is the smaller of budget and buffer size, and that fits an int because it is
        // at most buffer.length. A budget of 10 with a 4096-byte buffer asks for 10.
        int read = wrapped.read(buffer, 0, (int) Math.min(bytesRemaining, buffer.length));
        // A result of 0 or -1 leaves the budget unchanged.
        if (read > 0) {
            bytesRemaining -= read;
        }
        return read;
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (bytesRemaining == 0) {
            return -1;
        }
        // Caps the request at the remaining budget, the same way as read(byte[]), but into the
        // caller's offset.
        int toSkip = (int) Math.min(bytesRemaining, count);
        int read = wrapped.read(buffer, offset, toSkip);
        if (read > 0) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public long skip(long bytes) throws IOException {
        long toSkip = Math.min(bytesRemaining, bytes);
        // The budget drops by what was actually skipped, which can be less than requested.
        long skipped = wrapped.skip(toSkip);
        bytesRemaining -= skipped;
        return skipped;
    }


    @Override
    public void close() {
    }

    @Override
    public int available() throws IOException {
        int available = wrapped.available();
        // Available bytes are capped at the budget, so a caller is never told it can read past the
        // limit.
        if (bytesRemaining < available) {
            return (int)bytesRemaining;
        }
        return available;
    }

    @Override
    public boolean markSupported() {
        // Reports no mark support, matching mark and reset, which throw.
        return false;
    }

    @Override
    public synchronized void reset() {
        throw new UnsupportedOperationException("Mark not supported");
    }

    @Override
    public void mark(int i) {
        throw new UnsupportedOperationException("Mark not supported");
    }
}
