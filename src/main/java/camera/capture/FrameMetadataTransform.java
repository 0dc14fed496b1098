/*
 * Turns each incoming frame metadata into a scheduled frame check. The check is bound to the
 * metadata and the owning processor, runs on that processor's task runner, and is wrapped with the
 * parsing flag fixed at construction.
 */
package camera.capture;

public final class FrameMetadataTransform implements functions.EventMapper {
    public final CaptureProcessor owner;
    public final boolean isParsingEnabled;

    public FrameMetadataTransform(final CaptureProcessor owner, final boolean isParsingEnabled) {
        this.owner = owner;
        this.isParsingEnabled = isParsingEnabled;
    }


    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the parameter check, so an object that is not frame metadata
        // fails with ClassCastException.
        frames.FrameMetadata frameMetadata = (frames.FrameMetadata) obj;
        checks.NullSafeEquals.checkNotNullParameter(frameMetadata, "frameMetadata");
        CaptureProcessor processor = this.owner;
        FrameCheckTask frameCheck = new FrameCheckTask(frameMetadata, processor);
        FontSuccess taskRunner = processor.taskRunner;
        frameMetadata.captureResult.getFrameNumber();
        return pipeline.ProcessingResults.wrap(new tasks.ScheduledTask(taskRunner, frameCheck), this.isParsingEnabled);
    }
}
