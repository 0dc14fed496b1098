// Stand-in for a renamed encodable value (Tink/scuba encoding) that gives its encoded bytes:
// called members only.
package template;

import java.io.IOException;

import encoding.EncodableValue;

public interface FaceTemplate extends EncodableValue {
    byte[] getEncoded() throws IOException;
}
