// Stands in for Compose's BiasAlignment under a renamed name (an Alignment; ui.LayoutAlignment is the
// stand-in).
package ui;

public class BiasAlignment extends k1.d_2 {
}
