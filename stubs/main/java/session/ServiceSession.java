// Stands in for ML Kit's detector client (face and barcode scanning; ML Kit is not served):
// called members only.
package session;

public final class ServiceSession {
    public ServiceSession() {
    }

    public ServiceSession(services.ServiceApi task, Object executorSelector, requests.ServiceRequest options) {
    }

    public void close() {
    }
}
