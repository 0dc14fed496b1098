package app.flags;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BooleanFlag - A wrapper holding a boolean flag in an AtomicBoolean.
 */
public final class BooleanFlag {

    /**
     * AtomicBoolean gives atomic reads, writes and compare-and-set; the no-arg constructor starts
     * it false.
     */
    public final AtomicBoolean flag;

    public BooleanFlag(boolean initialValue) {
        this.flag = new AtomicBoolean(initialValue);
    }

    public BooleanFlag() {
        this.flag = new AtomicBoolean(false);
    }

}
