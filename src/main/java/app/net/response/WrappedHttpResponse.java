package app.net.response;

import java.util.List;
import java.util.Map;

/**
 * One application/http part of a batch answer: the embedded response's status and reason, and its
 * body parsed like any answer (null when the part has no body).
 */
public final class WrappedHttpResponse extends ApiResult {
    public final int statusCode;
    public final String reason;
    public final ApiResult body;

    public WrappedHttpResponse(Map<String, List<String>> headers, int statusCode, String reason, ApiResult body) {
        super(headers);
        this.statusCode = statusCode;
        this.reason = reason;
        this.body = body;
    }
}
