// Stands in for Compose's MutableVector under a renamed name (not served here): its array and size.
package buffers;

public class NodeBuffer {
    public Object[] content = new Object[0];
    public int size;
}
