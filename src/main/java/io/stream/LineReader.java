/*
 * Reads text lines from a byte stream one byte at a time. Each byte becomes one char of the same
 * value, so multi-byte characters are split. readLine is the only read path, and close closes the
 * underlying stream.
 */
package io.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public final class LineReader extends Reader {
    public final InputStream source;


    public LineReader(InputStream source) {
        this.source = source;
    }

    public String readLine() throws IOException {
        StringBuilder builder = new StringBuilder();
        int next;
        while ((next = source.read()) != -1) {
            // For a byte value from 0 to 255, toChars yields a single char with that value.
            char nextChar = Character.toChars(next)[0];
            // A newline ends the line and is not included in it. A carriage return is dropped
            // wherever it appears.
            if (nextChar == '\n') {
                return builder.toString();
            }
            else if (nextChar != '\r') {
                builder.append(nextChar);
            }
        }
        // At end of stream, returns null only if nothing is pending, so a last line with no
        // newline is still returned.
        if (builder.length() == 0) {
            return null;
        }
        return builder.toString();
    }

    public int read(char[] chars, int offset, int length) {
        throw new UnsupportedOperationException("Not implemented, use readLine");
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
