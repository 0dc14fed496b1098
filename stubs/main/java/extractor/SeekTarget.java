// Thin class over media3's SeekMap.Unseekable under its renamed name: a seek map of the given
// duration that cannot seek.
package extractor;

import androidx.media3.extractor.SeekMap;

public class SeekTarget extends SeekMap.Unseekable {
    public SeekTarget(long durationUs) {
        super(durationUs);
    }
}
