// Stands in for a CameraX capture pipeline internal under a renamed name (not served here): the
// request being processed.
package camera.capture;

public class ProcessingContext {
}
