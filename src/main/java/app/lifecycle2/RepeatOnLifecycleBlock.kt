package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Runs the block each time the owner's lifecycle reaches the given state.
class RepeatOnLifecycleBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the lifecycle is destroyed. The block is cancelled when the lifecycle drops
     * below the state and restarted when it reaches it again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state, block)
    }
}
