// Stands in for kotlinx.coroutines' BuildersKt under its renamed name: v is launch$default, which
// launch.CoroutineLauncher already hands on to.
package ha;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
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
}
