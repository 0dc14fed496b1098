// Stand-in for media3's DataSourceException (renamed; the data source module is not in the
// build): a read failed, with its playback error code.
package datasource;

import java.io.IOException;

public class SourceException extends IOException {
    public final int errorCode;

    public SourceException(int errorCode) {
        this.errorCode = errorCode;
    }
}
