// Stands in for Compose runtime's MutableIntState, as mutableIntStateOf makes it (g = its int value, i = set).
package U0;

public class d0_2 {
    private int value;

    public d0_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void i(int value) {
        this.value = value;
    }
}
