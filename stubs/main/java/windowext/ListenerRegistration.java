// Stands in for AndroidX window's consumer Subscription (renamed): the remove method, the
// repository and the proxy that was added.
package windowext;

import java.lang.reflect.Method;

public final class ListenerRegistration {
    public final Method removeMethod;
    public final Object owner;
    public final Object listener;

    public ListenerRegistration(Method removeMethod, Object owner, Object listener) {
        this.removeMethod = removeMethod;
        this.owner = owner;
        this.listener = listener;
    }
}
