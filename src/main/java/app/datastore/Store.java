package app.datastore;

import coroutines.SuspendFrame;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The file behind a store. read hands its block a CloseableFile over the file; write hands its
 * block a TempFileHandle over a scratch file beside it and then moves the scratch file over the
 * file, so a reader never sees half a write. Each handle is closed when its block ends.
 */
public final class Store {
    public final File file;

    public Store(File file) {
        this.file = file;
    }

    public final Object read(Function2 block, SuspendFrame continuation) {
        StoreCollectContinuation frame;
        Object result;
        if (continuation instanceof StoreCollectContinuation && (((StoreCollectContinuation) continuation).labelBits & 0x80000000) != 0) {
            // Resumed: the block has ended and result holds what it gave.
            frame = (StoreCollectContinuation) continuation;
            frame.labelBits -= 0x80000000;
            result = frame.result;
        } else {
            frame = new StoreCollectContinuation(this, continuation);
            frame.collector = new CloseableFile(file);
            try {
                result = block.invoke(frame.collector, frame);
            } catch (Throwable failure) {
                frame.collector.close();
                throw failure;
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        frame.collector.close();
        ResultKt.throwOnFailure(result);
        return result;
    }

    public final Object write(Function2 block, SuspendFrame continuation) {
        StoreUpdateContinuation frame;
        Object result;
        if (continuation instanceof StoreUpdateContinuation && (((StoreUpdateContinuation) continuation).labelBits & 0x80000000) != 0) {
            frame = (StoreUpdateContinuation) continuation;
            frame.labelBits -= 0x80000000;
            result = frame.value;
        } else {
            frame = new StoreUpdateContinuation(this, continuation);
            frame.owner = new TempFileHandle(new File(file.getAbsolutePath() + ".tmp"));
            try {
                result = block.invoke(frame.owner, frame);
            } catch (Throwable failure) {
                frame.owner.close();
                frame.owner.file.delete();
                throw failure;
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        frame.owner.close();
        File scratch = frame.owner.file;
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable failure) {
            scratch.delete();
            throw failure;
        }
        // A block that wrote nothing leaves the file as it was.
        if (scratch.exists() && !scratch.renameTo(file)) {
            scratch.delete();
            throw new UncheckedIOException(new IOException("Unable to rename " + scratch + " to " + file));
        }
        return result;
    }
}
