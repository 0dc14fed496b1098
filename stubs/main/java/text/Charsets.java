// Stands in for the Kotlin stdlib's kotlin.text.Charsets under its renamed name text.Charsets
// (DEFAULT is its UTF_8); it hands on to the stdlib.
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
