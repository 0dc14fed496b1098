// Hands on to androidx.window's window-layout flow (renamed flow body): collects the real
// WindowInfoTracker.windowLayoutInfo of the context's Activity and emits its folding features as
// CardItems; with no Activity behind the context it emits an empty list once.
package devicecards

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.window.layout.FoldingFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import providers.ProviderSource

class ProviderFactory(private val source: ProviderSource, private val context: Context, continuation: Continuation<*>?) : functions.Function2 {
    /** invoke(collector, continuation): the features as a list of CardItem. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? =
        suspend { emitFeatures(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun emitFeatures(collector: FlowCollector<Any?>) {
        val activity = activityOf(context)
        if (activity == null) {
            collector.emit(emptyList<CardItem>())
            return
        }
        SecurityProviders.tracker(source).windowLayoutInfo(activity).collect { info ->
            collector.emit(info.displayFeatures.filterIsInstance<FoldingFeature>().map { CardItem.of(it) })
        }
    }

    private fun activityOf(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
