// Stand-in for CameraX's ImageCapture.OutputFileResults (renamed).
package results;

public final class OutputFileResults {
}
