// Stands in for Flutter's MethodChannel under its renamed name, over the engine stand-in's messenger.
package channels;

public final class Channel {
    private final Messenger messenger;
    private final String name;

    public Channel(Messenger messenger, String name, CallCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(flutterreply.FlutterResult handler) {
        messenger.setMessageHandler(name, handler);
    }
}
