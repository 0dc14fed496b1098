// Stands in for Flutter's BasicMessageChannel.Reply under its renamed name (onResult = reply): the
// pigeon client's connect reply handler.
package app.channel;

public interface ResultListener {
    void onResult(Object result);
}
