// Stand-in for CameraX's ImageCapture.OutputFileOptions (renamed).
package output;

public final class FileOutputOptions {
}
