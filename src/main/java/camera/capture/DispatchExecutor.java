/*
 * Executor whose mode picks where a runnable goes, with target holding the receiver that mode
 * expects.
 */
package camera.capture;

import android.os.Handler;

import java.util.concurrent.Executor;

import tasks.TaskRunner;

public final class DispatchExecutor implements Executor {
    public final int mode;
    public final Object target;

    public DispatchExecutor(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.target;
        // Mode 0 needs a BackgroundScope target and queues the runnable, wrapped in a
        // DispatchTask, on its serial executor. Mode 1 needs a TaskRunner, and any other mode
        // needs a Handler. A mismatched target fails with ClassCastException on the first execute.
        switch (i) {
            case 0:
                BackgroundScope backgroundScope = (BackgroundScope) obj;
                backgroundScope.serialExecutor.execute(new DispatchTask(3, backgroundScope, runnable));
                return;
            case 1:
                ((TaskRunner) obj).submit(runnable);
                return;
            default:
                ((Handler) obj).post(runnable);
                return;
        }
    }
}
