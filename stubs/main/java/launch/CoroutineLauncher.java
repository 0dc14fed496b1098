// Stands in for kotlinx.coroutines' BuildersKt.launch$default and CoroutineScopeKt.CoroutineScope
// under their renamed names; hands on to them.
package launch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // mask bit 1 takes the default context, bit 2 the default start, as launch$default does.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
