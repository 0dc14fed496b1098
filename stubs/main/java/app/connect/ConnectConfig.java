// Stands in for a renamed library internal: the configuration a connection plugin's interceptor
// captures (only passed on here).
package app.connect;

public class ConnectConfig {
}
