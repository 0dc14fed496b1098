// Stands in for a Compose animation internal under a renamed name (not served here): an entry with
// its state and its raw (vector) value.
package animation;

import runtime.ComposeScreenState;

public class AnimatedEntry {
    public ComposeScreenState state;
    public Object rawValue;
}
