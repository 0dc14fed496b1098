// Stands in for androidx.window's WindowInfoTracker.getOrCreate (renamed; not served). Its renamed
// type is providers.ProviderSource, which in the tree is the camera plugin's registrar: here it only
// carries the context, without a messenger.
package devicecards;

import android.content.Context;

import providers.ProviderSource;

public final class SecurityProviders {
    private SecurityProviders() {
    }

    public static ProviderSource of(Context context) {
        return new ProviderSource(null, context);
    }
}
