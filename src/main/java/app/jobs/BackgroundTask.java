/*
 * Wraps one indexed job of BackgroundTasks as a coroutine body: l makes a fresh instance through n
 * with the caller's completion and drives it straight into t, which runs tasks.run(index) and
 * returns Unit.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The coroutine body that runs one of the BackgroundTasks, chosen by index. */
public final class BackgroundTask extends N9.j implements W9.e_2 {
    public final BackgroundTasks tasks;
    public final int index;

    public BackgroundTask(BackgroundTasks tasks, Continuation continuation, int index) {
        super(2, continuation);
        this.tasks = tasks;
        this.index = index;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return n(scope, (Continuation) completion).t(Unit.INSTANCE);
    }

    @Override
    public final BackgroundTask n(Object value, Continuation completion) {
        return new BackgroundTask(tasks, completion, index);
    }

    @Override
    public final Object t(Object result) {
        // A failed resumption result is thrown here, so the work never runs.
        kotlin.ResultKt.throwOnFailure(result);
        tasks.run(index);
        return Unit.INSTANCE;
    }
}
