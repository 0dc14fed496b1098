/*
 * Captures the inputs of one signature check when it is made and, each time call runs, passes all
 * four unchanged to the verifier's delegate.verifySignature and returns whatever that returns.
 */
package access;

import app.datastore.MultiplexedHandler;

import java.util.concurrent.Callable;

import measure.MetricsValue;

/** ParallelVerifier's EAC chip-authentication check: its delegate checks the chip's answer. */
final class FontSuccess implements Callable<Object> {
    final ParallelVerifier verifier;
    final int documentType;
    final MetricsValue result;
    final byte[] dg14;
    final MultiplexedHandler handler;

    FontSuccess(ParallelVerifier verifier, int documentType, MetricsValue result, byte[] dg14, MultiplexedHandler handler) {
        this.verifier = verifier;
        this.documentType = documentType;
        this.result = result;
        this.dg14 = dg14;
        this.handler = handler;
    }

    @Override
    public Object call() {
        // The delegate is read from the verifier when call runs, not when the task is made.
        return verifier.delegate.verifySignature(documentType, result, dg14, handler);
    }
}
