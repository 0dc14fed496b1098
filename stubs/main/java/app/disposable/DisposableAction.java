// Stands in for the Compose runtime's DisposableEffectResult of a renamed effect (kind, and the two
// objects it keeps); nothing is disposed here.
package app.disposable;

public class DisposableAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
