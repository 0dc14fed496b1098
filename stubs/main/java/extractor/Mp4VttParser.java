// Thin class over media3's Mp4WebvttParser under its renamed name; the int is the kind the
// renamed (merged) class was built with, 1 for this parser.
package extractor;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

public final class Mp4VttParser implements SubtitleParser {
    private final Mp4WebvttParser parser = new Mp4WebvttParser();

    public Mp4VttParser(int kind) {
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions,
            Consumer<CuesWithTiming> output) {
        parser.parse(data, offset, length, outputOptions, output);
    }

    @Override
    public int getCueReplacementBehavior() {
        return parser.getCueReplacementBehavior();
    }
}
