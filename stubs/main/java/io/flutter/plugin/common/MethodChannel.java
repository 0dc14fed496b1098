// Stand-in for Flutter's MethodChannel over the engine stand-in's messenger. A call travels as
// a MethodCall; a reply is a one-element list (success), a three-element list (error code,
// message, details) or null (not implemented), as the standard method codec's envelopes are.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(Collections.singletonList(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // The details stay null in this stub, while Flutter's channel puts the exception's
                // stack trace into this "error" envelope.
                reply.reply(Arrays.asList("error", e.getMessage(), null));
            }
        });
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), reply -> {
            if (callback == null) {
                return;
            }
            if (reply == null) {
                callback.notImplemented();
            } else if (((List<?>) reply).size() == 1) {
                callback.success(((List<?>) reply).get(0));
            } else {
                List<?> error = (List<?>) reply;
                callback.error((String) error.get(0), (String) error.get(1), error.get(2));
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result extends results.MethodResult {
        void notImplemented();
    }
}
