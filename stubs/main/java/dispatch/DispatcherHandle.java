// Stands in for a renamed handle on an EventDispatcher.
package dispatch;

public class DispatcherHandle {
    public final EventDispatcher dispatcher;

    public DispatcherHandle(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
