package camerax.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class containing stream-related operations.
 */
public abstract class StreamUtils {

    /**
     * Copies bytes from the input stream to the output stream.
     *
     * @param inputStream The input stream to read from.
     * @param outputStream The output stream to write to.
     * @param bufferSize The size of the buffer to use for copying.
     * @return The total number of bytes copied.
     * @throws IOException If an I/O error occurs during the copy operation.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        // bufferSize must be positive. Zero makes read return 0 forever, and a negative size
        // throws NegativeArraySizeException.
        byte[] buffer = new byte[bufferSize];
        long totalBytesCopied = 0;
        
        int bytesRead = inputStream.read(buffer);
        
        // Only -1 ends the loop, so zero-byte reads just repeat. Neither stream is closed or
        // flushed, and the caller keeps ownership of both.
        while (bytesRead >= 0) {
            outputStream.write(buffer, 0, bytesRead);
            // Counted as long, so totals past 2 GiB do not overflow.
            totalBytesCopied += bytesRead;
            bytesRead = inputStream.read(buffer);
        }
        
        return totalBytesCopied;
    }

    /**
     * Reads all bytes from the input stream.
     *
     * @param inputStream The input stream to read from.
     * @return A byte array containing all the bytes from the input stream.
     * @throws IOException If an I/O error occurs during the read operation.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // available() is only a size hint. At least 8192 is reserved, so 100 available bytes still
        // gives 8192, and the buffer grows as needed.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, outputStream, 8192);
        byte[] resultBytes = outputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(resultBytes, "toByteArray(...)");
        return resultBytes;
    }
}
