// Stands in for a Compose runtime internal: a restart scope; d is the block that recomposes it,
// which the composable sets when its restart group ends (block under its other name,
// runtime.ScopeUpdateScope).
package U0;

public final class o0_2 extends runtime.ScopeUpdateScope {
    public Object d;
    /** currentToken, trackedInstances, trackedDependencies (nothing tracks reads here). */
    public int e;
    public w0.A_2 f;
    public w0.F_2 g;
}
