// Stand-in for Flutter's BasicMessageChannel as the nfc_manager pigeon API builds it (renamed,
// not served): sends a message on its channel through the messenger.
package bridge;

import io.flutter.plugin.common.BinaryMessenger;

public class CaptureCallbackHolder {
    public final BinaryMessenger messenger;
    public final String name;

    public CaptureCallbackHolder(BinaryMessenger messenger, String name, codec.ResultListener codec, Object taskQueue, int defaults, boolean marker) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(Object message, Object reply) {
        messenger.send(name, message, null);
    }
}
