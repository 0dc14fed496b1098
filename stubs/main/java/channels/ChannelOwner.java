// Stands in for kotlinx.coroutines' MutexImpl under a renamed name: STATE is its owner field's
// updater, release is unlock.
package channels;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChannelOwner {
    public static final AtomicReferenceFieldUpdater<ChannelOwner, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(ChannelOwner.class, Object.class, "state");
    volatile Object state;

    public void release(Object owner) {
    }
}
