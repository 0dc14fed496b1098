// Stands in for a Compose UI node internal: ComposeUiNode's key-hash update that Updater.reconcile
// applies (inert; no node tree is built).
package K1;

public interface d_2 {
}
