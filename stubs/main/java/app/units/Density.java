// Stands in for Compose's androidx.compose.ui.unit.Density under its renamed name: a() is the density.
package app.units;

public interface Density {
    float a();
}
