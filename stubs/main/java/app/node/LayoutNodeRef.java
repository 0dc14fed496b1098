// Stands in for Compose UI's NodeChain under a renamed name (K1.LayoutNodeRef is it under other
// member names): the Modifier.Nodes at its head and its tail.
package app.node;

import app.modifier.ChainNode;

public class LayoutNodeRef {
    public ChainNode head;
    public ModifierNode tail;
}
