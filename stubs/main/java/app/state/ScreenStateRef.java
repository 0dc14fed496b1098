// Stands in for a renamed Compose runtime state under another name: the same as
// runtime.ComposeScreenState.
package app.state;

public class ScreenStateRef extends runtime.ComposeScreenState {
    public ScreenStateRef(Object value) {
        super(value);
    }
}
