package access;

import app.datastore.MultiplexedHandler;

import files.SodFile;

import java.util.concurrent.Callable;

/**
 * ParallelVerifier's signer checks: its delegate checks the document signer's signature over
 * EF.SOD, then the signer's chain up to a trusted CSCA.
 */
final class DscsTask implements Callable<Object> {
    final ParallelVerifier verifier;
    final SodFile sod;
    final MultiplexedHandler handler;

    DscsTask(ParallelVerifier verifier, SodFile sod, MultiplexedHandler handler) {
        this.verifier = verifier;
        this.sod = sod;
        this.handler = handler;
    }

    @Override
    public Object call() {
        verifier.delegate.onReadComplete(sod, handler);
        verifier.delegate.onError(sod, handler);
        return null;
    }
}
