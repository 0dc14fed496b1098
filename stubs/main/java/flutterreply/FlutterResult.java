// Stands in for Flutter's channel glue under its renamed name: around a call handler it takes the
// channel's messages (a MethodCall) to it; around a reply it sends the answer back.
package flutterreply;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

public final class FlutterResult implements BinaryMessenger.BinaryMessageHandler {
    private final Object target;

    public FlutterResult(Object target) {
        this.target = target;
    }

    @Override
    public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
        MethodCall call = (MethodCall) message;
        ((channels.CallHandler) target).onMethodCall(new channels.IncomingCall(call.method, call.arguments),
                new results.ReplyResult(reply));
    }

    public void send(Object reply) {
        ((BinaryMessenger.BinaryReply) target).reply(reply);
    }
}
