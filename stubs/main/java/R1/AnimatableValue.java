// Stands in for Compose UI's ScrollAxisRange under a renamed name: its current value (a).
package R1;

public final class AnimatableValue {
    public final W9.a_2 a;

    public AnimatableValue(W9.a_2 a) {
        this.a = a;
    }
}
