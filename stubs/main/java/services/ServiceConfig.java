// Stands in for an ML Kit detector client factory (renamed; ML Kit is not served): the per-options
// map of detector tasks (apiFactory) and the executor selector (settings).
package services;

import requests.ServiceRequest;

public class ServiceConfig {
    public interface ApiFactory {
        Object create(ServiceRequest request);
    }

    public final ApiFactory apiFactory;
    public final Object settings;

    public ServiceConfig(ApiFactory apiFactory, Object settings) {
        this.apiFactory = apiFactory;
        this.settings = settings;
    }
}
