// Stands in for ML Kit's MlKitContext (renamed; ML Kit is not served): its component registry.
// ML Kit's component registrars are not here, so no component is registered and get finds none.
package locator;

public final class ServiceLocator2 {
    private static final ServiceLocator2 INSTANCE = new ServiceLocator2();

    public static ServiceLocator2 getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return null;
    }
}
