// Stand-in for Flutter's BasicMessageChannel under its renamed name (the pigeon code's channels):
// hands on to the engine stand-in's BasicMessageChannel. The codec is not run: messages and replies
// pass as objects; the task queue and the last two arguments are kept as the callers pass them.
package callbacks;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageCodec;

public final class CaptureCallbackHolder {
    private final BasicMessageChannel<Object> channel;

    public CaptureCallbackHolder(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue,
            int kind, boolean unused) {
        channel = new BasicMessageChannel<>(messenger, name);
    }

    public void setHandler(BasicMessageChannel.MessageHandler<Object> handler) {
        channel.setMessageHandler(handler);
    }
}
