package app.net.response;

import java.util.List;
import java.util.Map;

/**
 * A parsed server answer (see HttpResponseParser), with the headers it came with: header name to
 * its values, names as the server wrote them.
 */
public abstract class ApiResult {
    public final Map<String, List<String>> headers;

    protected ApiResult(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
