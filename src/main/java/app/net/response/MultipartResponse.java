package app.net.response;

import java.util.List;
import java.util.Map;

/** A multipart/mixed answer: its parts in the order the server sent them, each an ApiResult. */
public final class MultipartResponse extends ApiResult {
    public final List<ApiResult> parts;

    public MultipartResponse(Map<String, List<String>> headers, List<ApiResult> parts) {
        super(headers);
        this.parts = parts;
    }
}
