/*
 * Builds a ServiceSession for a request by fetching the registered ServiceConfig from the locator,
 * asking its apiFactory for an API object, and pairing it with the config's settings.
 */
package app.torrovia;

import requests.ServiceRequest;
import services.ServiceApi;
import services.ServiceConfig;
import session.ServiceSession;
import locator.ServiceLocator2;

public abstract class FeatureClientFactory {
    public static ServiceSession createFeatureClient(ServiceRequest request) {
        ServiceConfig config = (ServiceConfig) ServiceLocator2.getInstance().get(ServiceConfig.class);
        // This fails with NullPointerException when no ServiceConfig is registered.
        config.getClass();
        Object obj = config.apiFactory.create(request);
        return new ServiceSession((ServiceApi) obj, config.settings, request);
    }
}
