// Stands in for Compose's ComposerImpl under another renamed name (runtime.Composer's members; U0.G_2
// is the one implementation): already is the inserting flag under this name, never set as no node
// tree is built.
package runtime;

public abstract class ComposerImpl extends Composer {
    public boolean already;

    /** The context effects launch in (the recomposer's in Compose): a host may set its own; none: the main thread's. */
    public app.coroutines.CoroutineRef effectCoroutineContext;

    public abstract void startReplaceableGroup(int key);
}
