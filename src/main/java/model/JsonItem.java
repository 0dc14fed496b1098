package model;

import org.json.JSONObject;

/**
 * One object of a JSON array that ElementList reads, kept as it was read.
 */
public final class JsonItem {
    public final JSONObject json;

    public JsonItem(JSONObject json) {
        this.json = json;
    }
}
