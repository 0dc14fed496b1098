package app.http.body;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request inside an OData $batch: an application/http part holding the request line (method
 * and path relative to the batch URL), the body's headers, a blank line and the body.
 */
public final class RequestPart implements HttpBody {
    public final String method;
    public final String path;
    public final HttpBody body;

    public RequestPart(String method, String path, HttpBody body) {
        this.method = method;
        this.path = path;
        this.body = body;
    }

    @Override
    public final Map headers() {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/http");
        headers.put("Content-Transfer-Encoding", "binary");
        return headers;
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        writer.write(method + " " + path + " HTTP/1.1\r\n");
        for (Map.Entry<?, ?> header : ((Map<?, ?>) body.headers()).entrySet()) {
            writer.write(header.getKey() + ": " + header.getValue() + "\r\n");
        }
        writer.write("\r\n");
        // The body writes straight to out, so the request head must be flushed first.
        writer.flush();
        body.writeTo(out);
    }
}
