package io.stream;

import camera.capture.DispatchTask;

import app.net.BillingCallable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import nl.galtatia.mrtd.util.Completable;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * A Futuretask that supports an onSuccess and onFailure method. Set the callback to register
 * them which will run even when you post the task (e.g. set the callback after posting the task
 * to an executor will still receive a callback).
 *
 * If set to postToMainThread, handlers will run on the main thread.
 */
public final class CallbackFutureTask extends FutureTask implements Completable {
    public SuccessHandler successHandler;
    public final Handler mainHandler;
    public boolean postToMainThread;
    public ErrorHandler errorHandler;


    public CallbackFutureTask(BillingCallable callable) {
        super(callable);
        // Handlers run on the main thread by default, through a Handler bound to the main looper.
        postToMainThread = true;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void andThen(SuccessHandler onSuccess, ErrorHandler onFailure) {
        subscribe(onSuccess, onFailure, true);
    }

    @Override
    public void cancel() {
        cancel(true);
    }

    /**
     * Success and failure callbacks will receive a callback
     */
    public void subscribe(SuccessHandler successHandler, ErrorHandler failureHandler,
            boolean postToMainThread) {
        // done() clears both handlers after delivering. When the task's own completion and this
        // call both reach done(), only the first one delivers.
        synchronized (mainHandler) {
            this.successHandler = successHandler;
            this.errorHandler = failureHandler;
            this.postToMainThread = postToMainThread;

            // Deliver right away if the task has already finished
            if (isDone()) {
                done();
            }
        }
    }

    @Override
    public void done() {
        synchronized (mainHandler) {
            // A cancelled task calls neither handler.
            if (!isCancelled()) {
                try {
                    deliverSuccess();
                } catch (InterruptedException e) {
                } catch (ExecutionException e) {
                    if (errorHandler != null) {
                        if (postToMainThread) {
                            // The ExecutionException itself goes to DispatchTask here. The direct
                            // path below passes its cause when there is one.
                            mainHandler.post(new DispatchTask(23, errorHandler, e));
                        }
                        else {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                errorHandler.onError(cause);
                            }
                            else {
                                errorHandler.onError(e);
                            }
                        }
                    }
                }
            }
            successHandler = null;
            errorHandler = null;
        }
    }

    public void deliverSuccess() throws InterruptedException, ExecutionException {
        // A failure only surfaces through get(), which runs whether or not a success handler is
        // set. That is what routes a failed callable to the error handler.
        final Object result = get();
        if (successHandler != null) {
            if (postToMainThread) {
                mainHandler.post(new DispatchTask(22, successHandler, result));
            }
            else {
                successHandler.onSuccess(result);
            }
        }
    }
}
