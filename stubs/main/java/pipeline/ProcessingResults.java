// Stands in for camera-pipe's renamed processing result (CameraX is not served): a scheduled task
// with whether parsing is enabled for it, as FrameMetadataTransform hands them on.
package pipeline;

public final class ProcessingResults {
    public final tasks.ScheduledTask task;
    public final boolean parsingEnabled;

    private ProcessingResults(tasks.ScheduledTask task, boolean parsingEnabled) {
        this.task = task;
        this.parsingEnabled = parsingEnabled;
    }

    public static ProcessingResults wrap(tasks.ScheduledTask task, boolean parsingEnabled) {
        return new ProcessingResults(task, parsingEnabled);
    }
}
