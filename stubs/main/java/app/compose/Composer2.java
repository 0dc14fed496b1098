// Stands in for Compose's ComposerImpl under another renamed name (runtime.ComposerImpl's members;
// U0.G_2 is the one implementation).
package app.compose;

public abstract class Composer2 extends runtime.ComposerImpl {
}
