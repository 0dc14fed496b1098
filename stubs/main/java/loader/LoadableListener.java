// Stands in for ExoPlayer's Loader.Callback (its player module is not in the build): told when a load completes, is cancelled or fails.
package loader;

import java.io.IOException;

public interface LoadableListener<T> {
    void onLoadCompleted(T loadable, long loadDurationMs, long bytesLoaded);

    void onLoadCanceled(T loadable, long loadDurationMs, long bytesLoaded, boolean released);

    LoadErrorAction onLoadError(T loadable, long loadDurationMs, long bytesLoaded, IOException error, int errorCount);
}
