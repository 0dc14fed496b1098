// Stands in for Compose's layout node constructor under another renamed name (node.ComposeNodeFactory
// is the stand-in).
package nodes;

public final class ComposeNode extends node.ComposeNodeFactory {
}
