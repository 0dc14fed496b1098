// Stands in for the Kotlin stdlib's kotlin.text.StringsKt (chunked) under its renamed name
// text.TextLines; it hands on to the stdlib.
package text;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class TextLines {
    private TextLines() {
    }

    public static ArrayList split(int size, CharSequence text) {
        return new ArrayList<>(StringsKt.chunked(text, size));
    }
}
