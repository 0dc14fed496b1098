// Stands in for Compose's SemanticsProperties.ContentDescription key under its renamed name (inert: no
// semantics tree is built).
package semantics;

public final class MetadataCallback {
    public static final Object KEY = new Object();

    private MetadataCallback() {
    }
}
