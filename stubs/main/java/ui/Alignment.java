// Stands in for Compose's Alignment under another renamed name (ui.LayoutAlignment is the stand-in).
package ui;

public interface Alignment extends LayoutAlignment {
}
