// Stands in for kotlinx.coroutines' ChannelIterator under its renamed name: the served iterator of the
// channel it is made for.
package app.connect

class ChannelIterator(channel: Channel) : kotlinx.coroutines.channels.ChannelIterator<Any?> by channel.iterator()
