/*
 * Runs a suspending block each time a lifecycle owner, or a fragment's view lifecycle, reaches a
 * state (STARTED by default), and cancels it when the owner drops below that state.
 */
package com.pelmelin.core.utils

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//------------------------------------------------------------------------------------------
// Lifecycle convenience extensions

@Keep
public fun LifecycleOwner.launchAndRepeat(
  state: Lifecycle.State = Lifecycle.State.STARTED,
  block: suspend CoroutineScope.() -> Unit
) {
  lifecycleScope.launch { repeatOnLifecycle(state, block) }
}

@Keep
public fun Fragment.launchAndRepeatWithViewLifecycle(
  state: Lifecycle.State = Lifecycle.State.STARTED,
  block: suspend CoroutineScope.() -> Unit
) {
  // Fragment.viewLifecycleOwner throws if no view exists, so call this between onCreateView and
  // onDestroyView.
  val viewLifecycleOwner = this.viewLifecycleOwner
  viewLifecycleOwner.launchAndRepeat(state, block)
}
