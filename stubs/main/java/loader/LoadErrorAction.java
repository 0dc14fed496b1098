// Stands in for ExoPlayer's Loader.LoadErrorAction (not served): what a loader does after a failed load.
package loader;

public final class LoadErrorAction {
}
