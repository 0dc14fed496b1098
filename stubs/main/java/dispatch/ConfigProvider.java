// Stands in for kotlinx.coroutines' Dispatchers under its renamed name: DEFAULT is Dispatchers.Default.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ConfigProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private ConfigProvider() {
    }
}
