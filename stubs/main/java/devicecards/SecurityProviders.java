// Hands on to androidx.window's WindowInfoTracker.getOrCreate under its renamed name. Its renamed
// return type is providers.ProviderSource, which in the tree is the camera plugin's registrar: of
// carries the context in it, and tracker gives the real WindowInfoTracker for that context.
package devicecards;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;

import providers.ProviderSource;

public final class SecurityProviders {
    private SecurityProviders() {
    }

    public static ProviderSource of(Context context) {
        return new ProviderSource(null, context);
    }

    public static WindowInfoTracker tracker(ProviderSource source) {
        return WindowInfoTracker.getOrCreate(source.context);
    }
}
