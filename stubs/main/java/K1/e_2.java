// Stands in for a Compose UI node internal: one of ComposeUiNode's setters (measure policy, locals,
// key hash, modifier) that Updater.set applies (inert; no node tree is built).
package K1;

public interface e_2 {
}
