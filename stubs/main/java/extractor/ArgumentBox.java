// Thin type over media3's TrackOutput under its renamed name.
package extractor;

import androidx.media3.extractor.TrackOutput;

public interface ArgumentBox extends TrackOutput {
}
