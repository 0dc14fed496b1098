// Stands in for a renamed Compose runtime internal: an observer registered with an ObserverState.
package app.registration;

public class Observer {
}
