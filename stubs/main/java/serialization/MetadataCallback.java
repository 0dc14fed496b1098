// Stands in for a renamed Gson JsonElement read as a string: a thin holder of Gson's own.
package serialization;

import com.google.gson.JsonElement;

public final class MetadataCallback {
    public final JsonElement element;

    public MetadataCallback(JsonElement element) {
        this.element = element;
    }

    public String getData() {
        return element.getAsString();
    }
}
