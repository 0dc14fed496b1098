// Stands in for Compose's RowScope under a renamed name (a button's content receives it; no layout).
package layout;

public interface RowContentScope {
}
