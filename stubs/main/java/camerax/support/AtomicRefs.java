// Stands in for atomicfu's atomic(initial) factory under its renamed name; the holder it makes is
// the tree's util.atomic.AtomicRefHolder.
package camerax.support;

import util.atomic.AtomicRefHolder;

public final class AtomicRefs {
    private AtomicRefs() {
    }

    public static AtomicRefHolder create(Object initial) {
        AtomicRefHolder holder = new AtomicRefHolder();
        holder.value = initial;
        return holder;
    }
}
