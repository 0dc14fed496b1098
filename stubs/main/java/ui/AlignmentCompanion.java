// Stands in for a Compose UI internal: Alignment's companion (defaultAlignment = TopStart).
package ui;

public final class AlignmentCompanion {
    public static final LayoutAlignment defaultAlignment = new LayoutAlignment() {
    };

    private AlignmentCompanion() {
    }
}
