// Stands in for a renamed library internal: the session a connection plugin's interceptor receives
// (only passed on here).
package sessions;

public class ConnectSession {
}
