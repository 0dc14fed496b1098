// Stands in for a renamed GsonBuilder: registerAdapter puts a byte-array converter on Gson's own
// builder (which honours SerializedName), create() gives the Gson that serializes.
package serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

public final class SerializerBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public SerializerBuilder registerAdapter(Object adapter) {
        if (adapter instanceof QualityCriteria2) {
            builder.registerTypeAdapter(byte[].class, (JsonSerializer<byte[]>) (value, type, context) -> ((QualityCriteria2) adapter).encode(value).value);
        }
        if (adapter instanceof FontStyle) {
            builder.registerTypeAdapter(byte[].class, (JsonDeserializer<byte[]>) (json, type, context) -> (byte[]) ((FontStyle) adapter).decode(new MetadataCallback(json)));
        }
        return this;
    }

    public Serializer create() {
        return new Serializer(builder.create());
    }

    public static final class Serializer {
        public final Gson gson;

        Serializer(Gson gson) {
            this.gson = gson;
        }

        public String serialize(Object value) {
            return gson.toJson(value);
        }
    }
}
