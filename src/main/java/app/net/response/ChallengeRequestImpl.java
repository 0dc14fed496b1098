package app.net.response;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON answer. Callers read the object as body or as json: both are the same object.
 */
public final class ChallengeRequestImpl extends ApiResult {
    public final JSONObject body;
    public final JSONObject json;

    public ChallengeRequestImpl(Map<String, List<String>> headers, JSONObject body) {
        super(headers);
        this.body = body;
        this.json = body;
    }
}
