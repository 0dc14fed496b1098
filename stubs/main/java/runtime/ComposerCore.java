// Stands in for Compose's Composer under another renamed name: the members composable lambdas call
// (runtime.Composer implements it; U0.G_2 is the one implementation).
package runtime;

public interface ComposerCore extends Composer2 {
    boolean shouldExecute(int flags, boolean parametersChanged);

    void skipToGroupEnd();

    boolean changed(Object value);
}
