// Stands in for a Compose runtime internal under a renamed name (not served here): a holder of a
// current value.
package app.events;

public interface EventsListenerStub {
    Object current();
}
