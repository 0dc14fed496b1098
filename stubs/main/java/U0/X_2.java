// Stands in for a Compose runtime internal: the snapshot mutable state class that mutableStateOf
// makes (the same plain value holder as runtime.ComposeScreenState).
package U0;

public class X_2 extends runtime.ComposeScreenState implements g0_2 {
    public X_2(Object value) {
        super(value);
    }
}
