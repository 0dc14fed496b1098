package bridge;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Answers a pigeon call: a one-element list with the result, or the error's class name, text, and
 * cause with stack trace.
 */
final class PigeonReplies {
    private PigeonReplies() {
    }

    static void answer(BasicMessageChannel.Reply<Object> reply, Callable<Object> call) {
        Object wrapped;
        try {
            wrapped = Collections.singletonList(call.call());
        } catch (Throwable exception) {
            wrapped = Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                    "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
        reply.reply(wrapped);
    }
}
