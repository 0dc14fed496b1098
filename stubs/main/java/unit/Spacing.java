// Stands in for a Compose UI value: a size in dp (here an int).
package unit;

public final class Spacing {
    public final int value;

    public Spacing(int value) {
        this.value = value;
    }
}
