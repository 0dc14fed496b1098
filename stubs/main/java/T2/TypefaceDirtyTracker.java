// Stands in for a Compose text internal: TypefaceDirtyTrackerLinkedList (d = the typeface its resolve
// result holds, next = the tracker before it). Under the name T2.b_2 the tree has AsyncTypefaceCache.
package T2;

public final class TypefaceDirtyTracker {
    public final Object d;
    public final Object next;

    public TypefaceDirtyTracker(Object result, Object next) {
        this.d = result instanceof X1.G_2 ? ((X1.G_2) result).a : null;
        this.next = next;
    }
}
