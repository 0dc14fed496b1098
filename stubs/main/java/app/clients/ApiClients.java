// Stands in for com.google.android.datatransport.runtime.TransportRuntime (only its class name is used, for the logger) under its renamed name (Google datatransport, not served): no members are called.
package app.clients;

public final class ApiClients {
}
