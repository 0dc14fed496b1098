/*
 * Turns a raw reply from a channel connection into a Kotlin Result and hands it to the wrapped
 * callback. A list with more than one element is read as an error reply and becomes a failure
 * carrying a ChannelMessage. A shorter list counts as success. Any other reply, null included,
 * becomes a connection error that names this channel. The mode field picks a branch, but each
 * branch treats the reply the same way.
 */
package app.channel

import app.animation3.AnimationCallbackWrapper

/**
 * Holds the callback that receives the outcome, the channel name used in the connection error
 * text, and a mode number that onResult switches on.
 */
class ChannelConnectCallback(
    @JvmField val resultCallback: AnimationCallbackWrapper,
    @JvmField val channelName: String,
    @JvmField val mode: Int,
) : ResultListener {
    override fun onResult(result: Any?) {
        when (this.mode) {
            0 -> {
                if (result is List<*>) {
                    // Two or more elements mean an error reply: element 0 is the channel name,
                    // element 1 the function name and element 2 the optional parameters.
                    // ChannelMessage goes into Result.failure, so it is a Throwable. For example,
                    // the reply ["c", "f", null] gives a failure whose parameters are null.
                    if (result.size > 1) {
                        resultCallback.invoke(
                            Result.failure<Unit>(
                                ChannelMessage(
                                    channelName = result[0] as String,
                                    functionName = result[1] as String,
                                    parameters = result[2] as String?
                                )
                            )
                        )
                    } else {
                        // A list of size 0 or 1, such as an empty list, counts as a connected
                        // channel.
                        resultCallback.invoke(Result.success(Unit))
                    }
                } else {
                    // A reply that is not a list, null included, means no usable answer came back,
                    // so the failure message names this channel.
                    resultCallback.invoke(
                        Result.failure<Unit>(
                            ChannelMessage(
                                "channel-error",
                                "Unable to establish connection on channel: '$channelName'.",
                                "",
                            )
                        )
                    )
                }
            }

            // Mode 1 applies the same three rules as mode 0.
            1 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        resultCallback.invoke(
                            Result.failure<Unit>(
                                ChannelMessage(
                                    channelName = result[0] as String,
                                    functionName = result[1] as String,
                                    parameters = result[2] as String?
                                )
                            )
                        )
                    } else {
                        resultCallback.invoke(Result.success(Unit))
                    }
                } else {
                    resultCallback.invoke(
                        Result.failure<Unit>(
                            ChannelMessage(
                                "channel-error",
                                "Unable to establish connection on channel: '$channelName'.",
                                "",
                            )
                        )
                    )
                }
            }

            else -> {
                // Every other mode value also applies the same rules.
                if (result is List<*>) {
                    if (result.size > 1) {
                        resultCallback.invoke(
                            Result.failure<Unit>(
                                ChannelMessage(
                                    channelName = result[0] as String,
                                    functionName = result[1] as String,
                                    parameters = result[2] as String?
                                )
                            )
                        )
                    } else {
                        resultCallback.invoke(Result.success(Unit))
                    }
                } else {
                    resultCallback.invoke(
                        Result.failure<Unit>(
                            ChannelMessage(
                                "channel-error",
                                "Unable to establish connection on channel: '$channelName'.",
                                "",
                            )
                        )
                    )
                }
            }
        }
    }
}
