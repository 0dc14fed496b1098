// Stands in for Compose foundation's scroll block (suspend ScrollScope.() -> Unit), as ScrollableState.scroll takes it.
package F0;

public interface Q0_2 {
}
