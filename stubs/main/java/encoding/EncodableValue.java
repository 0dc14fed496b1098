// Stand-in for the renamed encodable value type (Tink/scuba encoding) that the sample writer
// takes: called members only (none).
package encoding;

public interface EncodableValue {
}
