// Stands in for a Compose UI internal: the layout node constructor a composable emits (inert).
package node;

public class ComposeNodeFactory {
}
