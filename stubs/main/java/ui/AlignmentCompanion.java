// Stands in for a Compose UI internal: Alignment's companion (defaultAlignment = TopStart, Center).
package ui;

public final class AlignmentCompanion {
    public static final k1.Alignment defaultAlignment = new k1.Alignment() {
    };
    public static final BiasAlignment Center = new BiasAlignment() {
    };

    /** Alignments under the names their callers give them (Center; CenterStart; CenterVertically). */
    public static final k1.Alignment coverAlignment = new k1.Alignment() {
    };
    public static final k1.Alignment barcodeAlignment = new k1.Alignment() {
    };
    public static final Object verticalRowAlignment = new Object();
    /** Alignment.Start (horizontal) and Alignment.TopStart under their callers' names. */
    public static final Object start = new Object();
    public static final k1.Alignment topStart = new k1.Alignment() {
    };
    /** Alignment.Top (vertical). */
    public static final Object top = new Object();

    private AlignmentCompanion() {
    }
}
