/*
 * Holds one shared ApiClient of kind 1 in the static apiClient field.
 */
package app.identity;

import app.net.client.ApiClient;

public final class ApiClients extends ApiClient {
    public static final ApiClients apiClient = new ApiClients(1);

    public ApiClients(int kind) {
        super(kind);
    }
}
