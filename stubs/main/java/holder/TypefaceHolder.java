// Stand-in for a renamed encodable value (Tink/scuba encoding) that writes itself out: called
// members only.
package holder;

import java.io.IOException;

import encoding.EncodableValue;
import output.OutputCallback;

public interface TypefaceHolder extends EncodableValue {
    void writeTo(OutputCallback out) throws IOException;
}
