// Stands in for Play services' Preconditions under ML Kit's renamed name (not served), as
// camera.image.InputImage calls them: hands on to AndroidX core's Preconditions.
package common;

public final class MetadataCallback {
    private MetadataCallback() {
    }

    public static <T> T checkNotNull(T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }
}
