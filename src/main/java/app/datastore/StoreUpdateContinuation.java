/*
 * Saved frame for a suspended Store.write call, keeping a temp-file owner and two working slots
 * between suspensions; on resume it stores the incoming value, flags labelBits and calls write
 * again with this frame.
 */
package app.datastore;

import coroutines.SuspendFrame;

public final class StoreUpdateContinuation extends SuspendFrame {
    public TempFileHandle owner;
    public Object value;
    public Object second;
    public Object first;
    public final Store store;
    public int labelBits;

    public StoreUpdateContinuation(Store store, SuspendFrame completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object tChunk) {
        this.value = tChunk;
        this.labelBits |= 0x80000000;
        return this.store.write(null, this);
    }
}
