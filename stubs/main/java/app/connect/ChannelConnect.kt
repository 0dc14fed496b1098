// Stands in for the kotlinx.coroutines channel internals that trySendBlocking's body names
// (renamed): ChannelConnector is SendChannel (connect is send), CoroutineResult is ChannelResult
// and CoroutineFailure its Closed (both have internal constructors, so they can't be handed on).
package app.connect

typealias ChannelConnector = kotlinx.coroutines.channels.SendChannel<Any?>

suspend fun ChannelConnector.connect(value: Any?) = send(value)

class CoroutineResult<T, U>(@JvmField val holder: Any?)

class CoroutineFailure(@JvmField val cause: Throwable?)
