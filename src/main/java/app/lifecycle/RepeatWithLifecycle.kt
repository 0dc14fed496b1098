/*
 * Bundles an owner, a lifecycle state and a block; invoking it runs the block through
 * repeatOnLifecycle, which restarts it each time the owner reaches that state.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class RepeatWithLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(state, block)
    }
}
