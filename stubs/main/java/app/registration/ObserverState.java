// Stands in for a renamed Compose runtime internal: observers registered with a registry and a
// flag saying the state is active.
package app.registration;

import java.util.ArrayList;
import java.util.List;

public class ObserverState {
    public final Registry registry = new Registry();
    public final runtime.ComposeScreenState active = new runtime.ComposeScreenState(Boolean.FALSE);

    public static class Registry {
        public final List<Observer> observers = new ArrayList<>();

        public void register(Observer observer) {
            observers.add(observer);
        }
    }
}
