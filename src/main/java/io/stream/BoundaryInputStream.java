package io.stream;

import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;

/**
 * Used to parse multipart streams, without boundary, it wraps an InputStream and will return
 * -1 on a new part
 */
public final class BoundaryInputStream extends InputStream {
    public final InputStream source;
    public final byte[] boundary;


    public BoundaryInputStream(InputStream source, String boundaryName) {
        this.source = source;
        // The match includes the CRLF and "--" in front of the name, so the line break before a
        // delimiter is never returned as part data.
        boundary = ("\r\n--" + boundaryName).getBytes(Charsets.UTF_8);
        // Every read peeks ahead with mark and reset, so a stream without them cannot work.
        if (!source.markSupported()) {
            throw new IllegalArgumentException(
                    "Supplied inputstream must support mark/reset");
        }
    }


    @Override
    public int read() throws IOException {
        // Peek boundary-length bytes into buffer and reset
        source.mark(boundary.length);
        byte[] buffer = new byte[boundary.length];
        int read = peek(buffer);
        source.reset();
        // Skip the byte we're returning (or part of eof), but leave a boundary at the start unread
        if (read != buffer.length || indexOfBoundary(read, boundary, buffer) != 0) {
            source.skip(1);
        }
        // A peek shorter than the boundary cannot hold a full boundary, so the byte is returned
        // without searching.
        if (read > 0 && read != buffer.length) {
            return buffer[0] & 0xFF;
        }
        if (read == -1) {
            return -1;
        }

        int boundaryIndex = indexOfBoundary(read, boundary, buffer);
        if (boundaryIndex == -1) {
            return buffer[0] & 0xFF;
        }

        // Only return bytes when inside boundary
        if (boundaryIndex > 0) {
            return buffer[0] & 0xFF;
        }

        return -1;

    }

    public int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        // Peeking count + boundary.length - 1 bytes lets a boundary that starts at any of the
        // first count positions be seen whole. Example: count 10 and boundary length 6 peek 15
        // bytes, and a boundary at index 9 ends at 14.
        source.mark(count + boundary.length - 1);
        byte[] tmpBuffer = new byte[count + boundary.length - 1];

        int read = peek(tmpBuffer);
        source.reset();

        if (read == -1) {
            return -1;
        }

        int boundaryIndex = indexOfBoundary(read, boundary, tmpBuffer);

        // Only the bytes before the boundary are consumed, so the next call finds it at index 0
        // and returns -1.
        if (boundaryIndex >= 1 && boundaryIndex <= count) {
            // Return the bytes before boundary
            source.skip(boundaryIndex);
            System.arraycopy(tmpBuffer, 0, buffer, offset, boundaryIndex);
            return boundaryIndex;
        }

        if (boundaryIndex == 0) {
            // Boundary at the start, end of this part
            return -1;
        } else {
            // No boundary in buffer
            int min = Math.min(read, count);
            source.skip(min);
            System.arraycopy(tmpBuffer, 0, buffer, offset, min);
            return min;
        }
    }

    /**
     * Return the index of the first occurring in buffer matching boundary
     * @return -1 if no boundary in buffer, else index of first boundary byte
     */
    public static int indexOfBoundary(int read, byte[] boundary, byte[] buffer) {
        int max = Math.min(read, buffer.length);
        for (int i = 0; i < max; i++) {
            for (int j = 0; j < boundary.length; j++) {
                if (i + j < buffer.length && buffer[i + j] == boundary[j]) {
                    if (j == boundary.length - 1) {
                        return i;
                    }
                } else {
                    break;
                }
            }
        }
        return -1;
    }

    private int peek(byte[] buffer) throws IOException {
        int read = source.read(buffer);
        while (read != -1 && read < buffer.length) {
            int more = source.read(buffer, read, buffer.length - read);
            if (more == -1) {
                break;
            }
            read += more;
        }
        return read;
    }

    public long skip(long bytes) throws IOException {
        return source.skip(bytes);
    }


    @Override
    public void close() {
        // Leaves the underlying stream open
    }

    public int available() {
        return 0;
    }

    @Override
    public boolean markSupported() {
        // The source's mark is used internally on every read, so callers are not offered mark or
        // reset.
        return false;
    }

    @Override
    public synchronized void reset() {
        // Not supported
    }

    @Override
    public void mark(int i) {
        // Not supported
    }
}
