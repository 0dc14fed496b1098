// Stands in for Compose text's LocaleList under a renamed name.
package suggest;

import java.util.List;

public final class SuggestionList {
    public final List<Suggestion> items;

    public SuggestionList(List<Suggestion> items) {
        this.items = items;
    }
}
