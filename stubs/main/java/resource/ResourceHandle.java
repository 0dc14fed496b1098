// Stands in for ML Kit's shared detector resources (not served): called members only.
package resource;

public final class ResourceHandle {
    public void close() {
    }
}
