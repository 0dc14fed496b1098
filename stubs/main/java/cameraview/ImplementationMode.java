// Stand-in for CameraX's PreviewView.ImplementationMode (renamed).
package cameraview;

public enum ImplementationMode {
    PERFORMANCE,
    COMPATIBLE
}
