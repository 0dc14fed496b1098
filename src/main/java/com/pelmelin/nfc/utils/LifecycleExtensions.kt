package com.pelmelin.nfc.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launch a coroutine in the lifecycle scope that repeats [block] whenever the lifecycle is at least in [state].
 *
 * @param state [Lifecycle.State] in which the coroutine is started and suspended
 * @param block coroutine to be launched
 */
fun LifecycleOwner.launchAndRepeat(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // repeatOnLifecycle cancels block when the lifecycle falls below state and starts it again
    // from scratch each time state is reached; the outer launch only ends when lifecycleScope is
    // cancelled on destroy.
    lifecycleScope.launch { repeatOnLifecycle(state, block) }
}

/**
 * Same behavior as [launchAndRepeat], only on the fragment's view lifecycle.
 *
 * @param state [Lifecycle.State] in which the coroutine is started and suspended
 * @param block coroutine to be launched
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) = viewLifecycleOwner.launchAndRepeat(state, block)
