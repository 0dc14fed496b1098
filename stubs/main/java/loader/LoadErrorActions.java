// Stands in for ExoPlayer's Loader action constants (its player module is not in the build): DONT_RETRY ends the load.
package loader;

public final class LoadErrorActions {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();
}
