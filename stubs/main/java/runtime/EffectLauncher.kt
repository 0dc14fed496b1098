// Stands in for Compose runtime's LaunchedEffectImpl (renamed): the stand-in composer keeps no remember
// observers, so the task starts at once in the composer's effect context (none: the main thread's,
// running at once when already on it).
package runtime

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EffectLauncher(parent: app.coroutines.CoroutineRef?, task: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
    val job: Job = CoroutineScope(parent?.context ?: Dispatchers.Main.immediate).launch {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(scope, it) }
    }
}
