// Stands in for a Compose runtime internal (renamed): a composition local with its default value.
package nodes;

public final class NodeLocal {
    public final Object defaultValue;

    public NodeLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
