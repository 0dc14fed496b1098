// Stands in for a renamed Gson JsonSerializer (one-argument form); SerializerBuilder hands it to Gson.
package serialization;

public interface QualityCriteria2 {
    EncodedString encode(Object value);
}
