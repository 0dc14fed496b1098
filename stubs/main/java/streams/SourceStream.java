// Stands in for ExoPlayer's DataSourceInputStream (its data source module is not in the build): the stream a loaded source is read from.
package streams;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
