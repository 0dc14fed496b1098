// Stand-in for media3's HttpDataSource.CleartextNotPermittedException (renamed; the data source
// module is not in the build): cleartext HTTP was refused.
package datasource;

import java.io.IOException;

public class MetadataCallback extends IOException {
    public MetadataCallback(String message) {
        super(message);
    }
}
