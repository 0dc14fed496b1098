// Stands in for Compose text's LocaleList.current under a renamed name: the default locale.
package suggest;

import java.util.Collections;
import java.util.Locale;

public final class SuggestionRegistry {
    public static final SuggestionRegistry INSTANCE = new SuggestionRegistry();

    public SuggestionList current() {
        return new SuggestionList(Collections.singletonList(new Suggestion(Locale.getDefault())));
    }
}
