// Stands in for kotlinx.coroutines' Dispatchers object under another renamed name (its dispatchers are
// read through dispatch.DispatchersHolder).
package config;

public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    private ConfigProvider() {
    }
}
