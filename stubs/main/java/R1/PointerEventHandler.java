// Stands in for Compose UI's SemanticsConfiguration under a renamed name: its properties, whether
// it clears (c) or merges (d) descendants' semantics.
package R1;

public final class PointerEventHandler implements v_2 {
    public boolean c;
    public boolean d;
    public final java.util.Map<Object, Object> properties = new java.util.LinkedHashMap<>();

    @Override
    public void d(Object key, Object value) {
        properties.put(key, value);
    }
}
