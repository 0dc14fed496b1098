// Stands in for a Compose runtime internal: a default snapshot policy value (inert).
package snapshot;

public final class SnapshotDefaults {
    public static final Object defaultValue = new SnapshotDefaults();

    private SnapshotDefaults() {
    }
}
