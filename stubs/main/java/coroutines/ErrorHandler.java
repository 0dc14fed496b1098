// Stands in for kotlinx.coroutines' executor dispatcher (ExecutorsKt.from, asCoroutineDispatcher)
// under its renamed name; hands each dispatch on to it.
package coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ErrorHandler extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public ErrorHandler(Executor executor) {
        dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
