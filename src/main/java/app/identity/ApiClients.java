package app.identity;

import apiclient.ApiClient;

public final class ApiClients extends ApiClient {
    /**
     * Shared instance built with kind 1.
     */
    public static final ApiClients DEFAULT = new ApiClients(1);

    public ApiClients(int kind) {
        super(kind);
    }
}
