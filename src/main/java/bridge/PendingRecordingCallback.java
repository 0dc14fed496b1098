package bridge;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The handler of one PendingRecording channel (0 withAudioEnabled, 1 asPersistentRecording,
 * 2 start). The camera here has no video recorder, so no recording is pending: each call fails.
 */
public final class PendingRecordingCallback implements BasicMessageChannel.MessageHandler<Object> {
    public PendingRecordingCallback(ApiHandler api, int index) {
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        PigeonReplies.answer(reply, () -> {
            throw new UnsupportedOperationException("The camera has no video recorder");
        });
    }
}
