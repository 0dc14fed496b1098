// Stand-in for CameraX's camera-pipe internals (renamed, not served): an image after processing.
package camera.core;

public interface ProcessedImage {
}
