// Stands in for a Compose UI internal: Alignment's companion (defaultAlignment = TopStart, Center).
package ui;

public final class AlignmentCompanion {
    public static final LayoutAlignment defaultAlignment = new LayoutAlignment() {
    };
    public static final BiasAlignment Center = new BiasAlignment() {
    };

    private AlignmentCompanion() {
    }
}
