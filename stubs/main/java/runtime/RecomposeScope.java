// Stands in for Compose's RecomposeScope under another renamed name (runtime.ScopeUpdateScope extends
// it): updateBlock and block are the recompose block under two names.
package runtime;

public class RecomposeScope {
    public Object updateBlock;
    public Object block;
}
