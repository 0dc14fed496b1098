/*
 * Keeps a file and the last result for a suspended FileTasks.perform call. On each resume it
 * records the incoming result, sets the sign bit of labelBits and calls perform again, passing
 * this same frame.
 */
package app.datastore;

import app.torrovia.FileTasks;
import coroutines.SuspendFrame;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class FileContinuation extends SuspendFrame {
    public File file;
    public Object result;
    public int labelBits;


    public FileContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object tChunk) {
        this.result = tChunk;
        this.labelBits |= 0x80000000;
        return FileTasks.perform(null, null, this);
    }
}
