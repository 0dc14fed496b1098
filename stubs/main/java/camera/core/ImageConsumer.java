// Stand-in for CameraX's camera-pipe internals (renamed, not served): takes a processed image.
package camera.core;

public interface ImageConsumer {
    void onImage(ProcessedImage image);
}
