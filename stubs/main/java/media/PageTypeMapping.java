// Thin class over media3's Format under its renamed name: the sample MIME type and the
// initialization data that the subtitle parser factory reads.
package media;

import androidx.media3.common.Format;

import java.util.List;

public final class PageTypeMapping {
    public final String mimeType;
    public final List<byte[]> initData;

    public PageTypeMapping(Format format) {
        this.mimeType = format.sampleMimeType;
        this.initData = format.initializationData;
    }
}
