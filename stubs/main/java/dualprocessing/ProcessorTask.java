// Stand-in for a task CameraX's surface processors run on their GL thread (renamed).
package dualprocessing;

public interface ProcessorTask {
    void run();
}
