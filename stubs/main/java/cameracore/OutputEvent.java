// Stand-in for CameraX's SurfaceOutput.Event (renamed): an event of a surface output.
package cameracore;

public final class OutputEvent {
    public final Object surfaceOutput;

    public OutputEvent(Object surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }
}
