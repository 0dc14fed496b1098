// Stands in for the type of Compose's empty-slot marker under another renamed name (U0.e_2 is the
// stand-in).
package runtime;

public class EmptyMarker {
}
