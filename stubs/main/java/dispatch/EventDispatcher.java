// Stands in for a renamed event dispatcher that SwitchTask kind 22 wraps in a DispatcherHandle.
package dispatch;

public class EventDispatcher {
}
