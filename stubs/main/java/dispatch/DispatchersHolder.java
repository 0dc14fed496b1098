// Stands in for kotlinx.coroutines' Dispatchers under another renamed name: main is Dispatchers.Main.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchersHolder {
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private DispatchersHolder() {
    }
}
