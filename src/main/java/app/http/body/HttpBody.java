/*
 * Contract for request bodies: the headers to send, then the bytes written to a stream.
 */
package app.http.body;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public interface HttpBody {
    Map<String, String> headers();

    void writeTo(OutputStream out) throws IOException;
}
