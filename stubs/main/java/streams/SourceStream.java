// Stands in for ExoPlayer's DataSourceInputStream (not served): the stream a loaded source is read from.
package streams;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
