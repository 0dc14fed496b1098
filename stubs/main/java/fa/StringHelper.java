// Stands in for a renamed Kotlin stdlib string function (kotlin.text.StringsKt.replace): an MRZ
// field's '<' fillers become spaces, e.g. "P<" gives "P " (callers trim it after).
package fa;

import kotlin.text.StringsKt;

public final class StringHelper {
    private StringHelper() {
    }

    public static String normalize(String mrzField) {
        return StringsKt.replace(mrzField, '<', ' ', false);
    }
}
