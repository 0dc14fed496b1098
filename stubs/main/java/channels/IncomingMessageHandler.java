// Stands in for Flutter's BasicMessageChannel.MessageHandler under its renamed name.
package channels;

public interface IncomingMessageHandler {
    void onMessage(Object message, flutterreply.FlutterResult reply);
}
