// Stands in for kotlinx.coroutines' Dispatchers object reference under another renamed name.
package modules;

import config.ConfigProvider;

public final class AppModule {
    public static final ConfigProvider config = ConfigProvider.INSTANCE;

    private AppModule() {
    }
}
