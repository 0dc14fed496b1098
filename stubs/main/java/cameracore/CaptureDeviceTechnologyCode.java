// Stand-in for CameraX's ImageAnalysis.Analyzer (renamed): takes each frame; closing it asks for the
// next.
package cameracore;

public interface CaptureDeviceTechnologyCode {
    void analyze(ImageProxy image);
}
