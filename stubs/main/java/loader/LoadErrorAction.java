// Stands in for ExoPlayer's Loader.LoadErrorAction (its player module is not in the build): what a loader does after a failed load.
package loader;

public final class LoadErrorAction {
}
