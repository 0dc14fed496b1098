// Stands in for the pigeon-generated FlutterError under its renamed name: an error with a code
// (channelName here), a message (functionName) and details (parameters).
package app.channel

class ChannelMessage(
    val channelName: String,
    val functionName: String?,
    val parameters: Any?,
) : Throwable(functionName)
