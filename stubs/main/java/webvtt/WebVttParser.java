// Thin class over media3's WebvttParser under its renamed name; the int is the kind the renamed
// (merged) class was built with, 5 for this parser.
package webvtt;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;

public final class WebVttParser implements SubtitleParser {
    private final WebvttParser parser = new WebvttParser();

    public WebVttParser(int kind) {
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
