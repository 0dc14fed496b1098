// Stands in for Compose's restart scope under another renamed name (runtime.ScopeUpdateScope extends
// it): block (runtime.RecomposeScope's) is the recompose block.
package U0;

public class ScopeUpdate extends runtime.RecomposeScope {
}
