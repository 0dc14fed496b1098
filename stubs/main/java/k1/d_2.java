// Stands in for a Compose UI internal: Alignment under its renamed name (ui.LayoutAlignment is the
// stand-in).
package k1;

public interface d_2 extends ui.Alignment {
}
