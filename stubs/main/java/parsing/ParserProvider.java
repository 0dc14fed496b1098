// Stand-in for media3's SubtitleParser.Factory under its renamed members (supportsFormat,
// getCueReplacementBehavior, create), taking the renamed Format: called members only.
package parsing;

import androidx.media3.extractor.text.SubtitleParser;

import media.PageTypeMapping;

public interface ParserProvider {
    boolean isSupportedMimeType(PageTypeMapping format);

    int getSubtitleType(PageTypeMapping format);

    SubtitleParser createSubtitleParser(PageTypeMapping format);
}
