// Stand-in for the renamed interface of a value writer with its track type (Tink/scuba encoding):
// called members only.
package encoding;

import java.io.IOException;

import output.OutputCallback;

public interface FormatSupport {
    void writeSample(EncodableValue encodable, OutputCallback outSink) throws IOException;

    int getTrackType();
}
