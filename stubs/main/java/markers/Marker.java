// Stands in for kotlinx.coroutines' internal Symbol under its renamed name: a named marker value.
package markers;

public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
