// Stands in for a kotlinx.coroutines internal under a renamed name: the value a mutex's lock waiter
// carries (not read here).
package channels;

public final class ChannelOwnerConfig {
}
