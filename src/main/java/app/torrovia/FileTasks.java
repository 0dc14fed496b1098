package app.torrovia;

import app.datastore.FileContinuation;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending block on a file: perform(file, block) hands the block the file and gives
 * what the block gives. Its frame (FileContinuation) keeps the file while the block is suspended.
 */
public final class FileTasks {
    private FileTasks() {
    }

    public static Object perform(Object file, Object block, Continuation continuation) {
        FileContinuation frame;
        Object result;
        if (continuation instanceof FileContinuation && (((FileContinuation) continuation).labelBits & 0x80000000) != 0) {
            // Resumed: the block has ended and result holds what it gave.
            frame = (FileContinuation) continuation;
            frame.labelBits -= 0x80000000;
            result = frame.result;
        } else {
            frame = new FileContinuation(continuation);
            frame.file = (File) file;
            result = ((Function2) block).invoke(frame.file, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
