// Stands in for a kotlinx.coroutines internal under a renamed name: the semaphore whose permit a
// cancelled waiter gives back (finish = release).
package channels;

public class ChannelWorker {
    public void finish() {
    }
}
