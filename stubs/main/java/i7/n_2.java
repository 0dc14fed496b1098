// Stands in for Gson's Gson under its renamed name; hands on to it (b: fromJson, f: toJson).
package i7;

import com.google.gson.Gson;

public final class n_2 {
    private final Gson gson;

    n_2(Gson gson) {
        this.gson = gson;
    }

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String f(Object value) {
        return gson.toJson(value);
    }
}
