// Stands in for a Compose animation renderer under a renamed name (not served here): it takes the
// current state value and the mapped value.
package rendering;

public interface Renderer {
    void render(Object stateValue, Object value);
}
