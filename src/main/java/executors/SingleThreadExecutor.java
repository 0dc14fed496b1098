package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** The capture engine's own thread: every task runs, in order, on the executor it wraps. */
public final class SingleThreadExecutor implements Executor {
    public final Executor delegate;
    /** Cleared by the camera manager's start(), set once it releases the engine. */
    public final AtomicBoolean stopped = new AtomicBoolean();

    public SingleThreadExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
