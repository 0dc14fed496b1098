// Stands in for kotlinx.coroutines' BuildersKt under its renamed name: v is launch$default, which
// launch.CoroutineLauncher already hands on to; u waits for a list of Deferreds (runBlocking over
// awaitAll); i is coroutineScope, called without the caller's continuation, so it runs the block to
// its end at once (runBlocking).
package ha;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import launch.CoroutineLauncher;

public final class B_2 {
    private B_2() {
    }

    public static Job v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object u(Object deferreds) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> AwaitKt.awaitAll((Collection) deferreds, (Continuation) completion));
    }

    public static Object i(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
