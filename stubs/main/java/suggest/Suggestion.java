// Stands in for Compose text's Locale under a renamed name: wraps a java.util.Locale.
package suggest;

import java.util.Locale;

public final class Suggestion {
    public final Locale locale;

    public Suggestion(Locale locale) {
        this.locale = locale;
    }
}
