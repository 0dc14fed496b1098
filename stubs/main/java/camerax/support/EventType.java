// Stands in for ML Kit's renamed logging event types (not served): the one camera.image.InputImage logs.
package camerax.support;

public enum EventType {
    INPUT_IMAGE_CONSTRUCTION
}
