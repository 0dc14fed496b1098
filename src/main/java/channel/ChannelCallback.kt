/*
 * Turns the reply to a channel call into a Result<Unit> and hands it to an optional callback. The
 * callback is passed in through the secondary constructor, and [success] sends every outcome
 * through [deliver]. An instance built with the primary constructor silently drops its results.
 */
package channel

import errors.ChannelException
import messaging.EventListener
import tasks.CompleteFlowListener

/**
 * Reply handler for a call on the channel named [channelName].
 *
 * A reply list of more than one element becomes a failed result, any other list a
 * successful one, and a reply that is not a list a "channel-error" failure.
 * [failure] always throws a [ChannelException] with the channel name.
 */
class ChannelCallback(
    val channelName: String,
    val kind: Int
) : EventListener, CompleteFlowListener {

    /**
     * Stays null when the primary constructor is used, and then [deliver] does nothing.
     */
    private var callback: Function1<*, *>? = null

    constructor(callback: Function1<*, *>, channelName: String, kind: Int) : this(channelName, kind) {
        this.callback = callback
    }

    /**
     * The cast is unchecked because of type erasure, so the stored callback is assumed to accept
     * Result<Unit>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(result: Result<Unit>) {
        (callback as ((Result<Unit>) -> Unit)?)?.invoke(result)
    }

    /**
     * Every kind takes a branch that throws the same exception, so [kind] does not change the
     * outcome.
     */
    override fun failure(): Any? = when (kind) {
        2 -> throw ChannelException(channelName)
        3 -> throw ChannelException(channelName)
        4 -> throw ChannelException(channelName)
        else -> throw ChannelException(channelName)
    }

    override fun success(result: Any?) {
        // Kind 0 and every other kind take identical steps.
        when (kind) {
            0 -> if (result is List<*>) {
                if (result.size > 1) {
                    // The first two elements must be Strings and the third a String or null, or a
                    // cast exception is thrown. For example, ["code", "msg", null] becomes a
                    // failure wrapping TypefaceHolder("code", "msg", null).
                    val typefaceHolder = TypefaceHolder(
                        result[0] as String,
                        result[1] as String,
                        result[2] as String?
                    )
                    val failure = Result.failure<Unit>(typefaceHolder)
                    deliver(failure)
                } else {
                    // Reached for an empty or one-element list, such as [] or [x].
                    val default = Result.success(Unit)
                    deliver(default)
                }
            } else {
                // Reached for any non-list reply, null included.
                val message = "Unable to establish connection on channel: '$channelName'."
                val failure = Result.failure<Unit>(
                    TypefaceHolder("channel-error", message, "")
                )
                deliver(failure)
            }
            else -> if (result is List<*>) {
                if (result.size > 1) {
                    val typefaceHolder = TypefaceHolder(
                        result[0] as String,
                        result[1] as String,
                        result[2] as String?
                    )
                    val failure = Result.failure<Unit>(typefaceHolder)
                    deliver(failure)
                } else {
                    val default = Result.success(Unit)
                    deliver(default)
                }
            } else {
                val message = "Unable to establish connection on channel: '$channelName'."
                val failure = Result.failure<Unit>(
                    TypefaceHolder("channel-error", message, "")
                )
                deliver(failure)
            }
        }
    }
}
