// Stands in for the result Flutter's MethodChannel hands a call handler (renamed): a success is a
// one-element list, an error a three-element list, as the method channel stand-in answers.
package results;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Arrays;
import java.util.Collections;

public final class ReplyResult implements channels.MethodResult {
    private final BinaryMessenger.BinaryReply reply;

    public ReplyResult(BinaryMessenger.BinaryReply reply) {
        this.reply = reply;
    }

    public void success(Object result) {
        reply.reply(Collections.singletonList(result));
    }

    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
    }
}
