// Stands in for a Compose UI internal: Alignment (an inert value; nothing is laid out).
package ui;

public interface LayoutAlignment {
}
