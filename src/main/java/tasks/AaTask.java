/*
 * Wraps one active-authentication check as a Callable. call() passes the captured document type,
 * binding and handler to verifier.delegate.doActiveAuth and returns its result unchanged.
 */
package tasks;

import a11y.BulletPointBinding;
import access.ParallelVerifier;
import app.datastore.MultiplexedHandler;

import java.util.concurrent.Callable;

/** ParallelVerifier's active-authentication check: its delegate checks the chip's AA response. */
public final class AaTask implements Callable<Object> {
    public final ParallelVerifier verifier;
    public final int documentType;
    public final BulletPointBinding binding;
    public final MultiplexedHandler handler;

    public AaTask(ParallelVerifier verifier, int documentType, BulletPointBinding binding, MultiplexedHandler handler) {
        this.verifier = verifier;
        this.documentType = documentType;
        this.binding = binding;
        this.handler = handler;
    }

    @Override
    public Object call() {
        // The delegate is read when call runs, not when the task is built.
        return verifier.delegate.doActiveAuth(documentType, binding, handler);
    }
}
