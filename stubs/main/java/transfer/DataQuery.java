// Stands in for ExoPlayer's ParsingLoadable.Parser (not served): turns a loaded stream into a value.
package transfer;

import android.net.Uri;

import java.io.IOException;

import streams.SourceStream;

public interface DataQuery {
    Object query(Uri uri, SourceStream stream) throws IOException;
}
