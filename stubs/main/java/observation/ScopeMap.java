// Stands in for SnapshotStateObserver's ObservedScopeMap under a renamed name: the invalidated
// scopes and the callback they are passed to.
package observation;

public class ScopeMap {
    public scatter.PackedSet invalidated;
    public functions.EventMapper onChanged;
}
