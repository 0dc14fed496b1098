package callback;

/**
 * Told when a replaying camera (CameraConfiguration.replay, replayForTest, replaySingleImage) has
 * delivered its last frame.
 */
public interface OnFinishedCallback {
    void onFinished();
}
