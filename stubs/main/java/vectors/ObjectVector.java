// Stands in for Compose runtime's MutableVector under a renamed name: its content and size.
package vectors;

public class ObjectVector {
    public Object[] content;
    public int size;
}
