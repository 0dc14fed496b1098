/*
 * Saved frame for a suspended Store.read call, holding the collector file, a resuming flag and the
 * last result; each resume records the result, flags labelBits and calls read again with this
 * frame.
 */
package app.datastore;

import coroutines.SuspendFrame;

public final class StoreCollectContinuation extends SuspendFrame {
    public CloseableFile collector;
    public boolean resuming;
    public final Store store;
    public int labelBits;
    public Object result;


    public StoreCollectContinuation(Store store, SuspendFrame completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object tChunk) {
        this.result = tChunk;
        this.labelBits |= 0x80000000;
        return this.store.read(null, this);
    }
}
