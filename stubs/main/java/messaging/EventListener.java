// Stands in for Flutter's BasicMessageChannel.Reply under its renamed name (not served): the reply to a sent message.
package messaging;

public interface EventListener {
    void success(Object result);
}
