/*
 * Queues one-shot events in a channel that is read through asFlow, and each value reaches only one
 * collector.
 */
package com.pelmelin.core.utils

import android.util.Log

import androidx.annotation.Keep

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Keep
public class SideEffect<T>(private val bufferCapacity: Int = 64) {
  private val channel = Channel<T>(bufferCapacity, onBufferOverflow = BufferOverflow.SUSPEND)

  public fun asFlow(): Flow<T> {
    return channel.receiveAsFlow()
  }

  public operator fun invoke(value: T) {
    // trySend never suspends: once bufferCapacity values are waiting unread, the new value is
    // dropped and logged instead.
    val result = channel.trySend(value)
    if (result.isFailure) {
      Log.e("ReadID#SideEffect", "Unable to submit $value as a SideEffect. The buffer may already be full ($bufferCapacity)", result.exceptionOrNull())
    }
  }

}
