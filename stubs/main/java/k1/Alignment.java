// Stands in for Compose's Alignment under another renamed name (a ui.BiasAlignment; inert).
package k1;

public class Alignment extends ui.BiasAlignment {
}
