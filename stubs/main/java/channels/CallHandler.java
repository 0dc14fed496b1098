// Stands in for Flutter's MethodChannel.MethodCallHandler under its renamed name.
package channels;

public interface CallHandler {
    void onMethodCall(IncomingCall call, MethodResult result);
}
