// Stands in for Kotlin's Unit as the value a node updater returns (an inert marker).
package app.nodes;

public final class FieldValue {
}
