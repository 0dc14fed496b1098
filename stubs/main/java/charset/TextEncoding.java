// Stands in for the Kotlin stdlib's kotlin.text.Charsets under a renamed name: DEFAULT is its
// UTF_8.
package charset;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextEncoding {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextEncoding() {
    }
}
