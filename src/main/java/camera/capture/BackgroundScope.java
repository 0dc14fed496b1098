/*
 * Bundles the executors and the coroutine scope for background work. The constructor builds a
 * serial executor over the given background executor and wraps it in a mode-0 DispatchExecutor. It
 * then builds the coroutine scope from the source scope's context plus a fresh job and an error
 * handler tied to that dispatcher.
 */
package camera.capture;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import coroutines.CoroutineLauncher;
import coroutines.ErrorHandler;
import executors.SerialExecutor;
import checks.NullSafeEquals;
import scopes.ScopeSource;

public final class BackgroundScope {
    public final ScopeSource coroutineScope;
    public final DispatchExecutor mainExecutor;
    public final ScopeSource scope;
    public final SerialExecutor serialExecutor;
    public final ThreadLocal threadState;

    public BackgroundScope(ScopeSource scopeSource, Executor backgroundExecutor, ErrorHandler errorHandler) {
        // Only backgroundExecutor is null-checked; a null scopeSource fails later, when its
        // context is read.
        NullSafeEquals.checkNotNullParameter(backgroundExecutor, "backgroundExecutor");
        this.scope = scopeSource;
        new Handler(Looper.getMainLooper());
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
        this.threadState = new ThreadLocal();
        // Mode 0 routes each runnable, wrapped in a DispatchTask, through serialExecutor.
        DispatchExecutor dispatchExecutor = new DispatchExecutor(0, this);
        this.mainExecutor = dispatchExecutor;
        ErrorHandler errorHandler2 = new ErrorHandler(dispatchExecutor);
        // Scope on the source context plus a new job, dispatched through the serial executor.
        this.coroutineScope = CoroutineLauncher.createScope(scopeSource.context.plus(CoroutineLauncher.createJob()).plus(errorHandler2));
    }
}
