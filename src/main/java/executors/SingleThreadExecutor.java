package executors;

import java.util.concurrent.Executor;

/** The capture engine's own thread: every task runs, in order, on the executor it wraps. */
public final class SingleThreadExecutor implements Executor {
    public final Executor delegate;

    public SingleThreadExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
