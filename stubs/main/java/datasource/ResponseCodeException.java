// Stand-in for media3's HttpDataSource.InvalidResponseCodeException (renamed; the data source
// module is not in the build): a load failed with this HTTP response code.
package datasource;

import java.io.IOException;

public class ResponseCodeException extends IOException {
    public final int responseCode;

    public ResponseCodeException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
