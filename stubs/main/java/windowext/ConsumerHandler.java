// Stands in for AndroidX window's ConsumerAdapter.ConsumerHandler (private there, renamed here): a
// proxy handler passing what the extension's Consumer accepts to the callback.
package windowext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Unlike androidx.window, which casts the argument to type and hashes the callback, this skips the
 * cast and hashes the proxy.
 */
public final class ConsumerHandler implements InvocationHandler {
    private final jvmsupport.ClassRef type;
    private final layoutcallbacks.LayoutCallback callback;

    public ConsumerHandler(jvmsupport.ClassRef type, layoutcallbacks.LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("accept") && args != null && args.length == 1) {
            callback.invoke(args[0]);
            return null;
        }
        if (method.getName().equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        if (method.getName().equals("hashCode")) {
            return System.identityHashCode(proxy);
        }
        if (method.getName().equals("toString")) {
            return String.valueOf(callback);
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + method.getName());
    }
}
