// Stands in for Compose's androidx.compose.ui.unit.Density under its renamed name.
package units;

public interface ScreenDensity {
}
