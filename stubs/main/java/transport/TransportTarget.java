// Stands in for a renamed Google datatransport TransportContext (not on Maven Central).
package transport;

public class TransportTarget {
}
