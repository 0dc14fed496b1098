// Stands in for androidx.activity's SystemBarStyle under its renamed name (the members called).
package systembars;

public final class BarStyle {
    public final arch.Mapper darkPredicate;

    public BarStyle(arch.Mapper darkPredicate) {
        this.darkPredicate = darkPredicate;
    }
}
