// Stands in for ExoPlayer's ParsingLoadable.Parser (its player module is not in the build): turns a loaded stream into a value.
package transfer;

import android.net.Uri;

import java.io.IOException;

import streams.SourceStream;

public interface DataQuery {
    Object query(Uri uri, SourceStream stream) throws IOException;
}
