package serialization;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * JSON through Gson under the names that {@link com.google.gson.annotations.SerializedName}
 * gives (session reports, log messages, payloads).
 */
public final class GsonSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String serialize(Serializable value) {
        return toJson(value);
    }

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
