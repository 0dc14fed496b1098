// Stands in for kotlinx.coroutines' Channel under its renamed, untyped name: the served channel.
package app.connect

interface Channel : kotlinx.coroutines.channels.Channel<Any?>
