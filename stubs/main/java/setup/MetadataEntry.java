// Stands in for a renamed library metadata type (unserved) handed to ProfileInstallCallback.onMetadata.
package setup;

public class MetadataEntry {
}
