// Stands in for a renamed Gson JsonPrimitive holding a string: a thin holder of Gson's own.
package serialization;

import com.google.gson.JsonPrimitive;

public final class EncodedString {
    public final JsonPrimitive value;

    public EncodedString(String value) {
        this.value = new JsonPrimitive(value);
    }
}
