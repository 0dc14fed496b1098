// Stands in for a renamed Gson JsonDeserializer (one-argument form); SerializerBuilder hands it to Gson.
package serialization;

public interface FontStyle {
    Object decode(MetadataCallback json);
}
