// Stands in for Compose UI's TailModifierNode under a renamed name: the Modifier.Node at the tail of
// a layout node's chain.
package app.node;

import app.modifier.ChainNode;

public class ModifierNode extends ChainNode {
}
