// Stands in for Compose's TextAlign (a value class) under a renamed name.
package style;

public final class TextOption {
    public final int value;

    public TextOption(int value) {
        this.value = value;
    }
}
