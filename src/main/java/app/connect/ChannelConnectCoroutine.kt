package app.connect

import kotlinx.coroutines.CoroutineScope

suspend fun channelConnect(
    scope: CoroutineScope,
    connectAction: ChannelConnector,
    value: Any?
): CoroutineResult<Unit, Unit> {
    // Exceptions from connect are captured here, so the caller gets them inside the result instead
    // of having them thrown.
    val result = runCatching {
        connectAction.connect(value)
    }

    // A successful connect holds Unit, a failed one holds its cause
    val holder: Any = if (result.isSuccess) {
        Unit
    } else {
        CoroutineFailure(result.exceptionOrNull())
    }
    return CoroutineResult(holder)
}
