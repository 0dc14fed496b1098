package app.net.response;

import java.util.List;
import java.util.Map;

/** An answer of raw bytes, e.g. application/octet-stream. */
public final class BinaryResult extends ApiResult {
    public final byte[] bytes;

    public BinaryResult(Map<String, List<String>> headers, byte[] bytes) {
        super(headers);
        this.bytes = bytes;
    }
}
