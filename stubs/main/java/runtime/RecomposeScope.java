// Stands in for Compose's RecomposeScope under another renamed name (runtime.ScopeUpdateScope extends
// it): updateBlock is the recompose block under this name.
package runtime;

public class RecomposeScope {
    public Object updateBlock;
}
