// Stands in for the component that a renamed provider holder (CaptureProcessor) serves; the tree
// holds no more of it than this name.
package camera.capture;

public class CaptureComponent {
}
