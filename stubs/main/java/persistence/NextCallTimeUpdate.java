// Stands in for a renamed Google datatransport next-call-time update (not on Maven Central).
package persistence;

import transport.TransportTarget;

public final class NextCallTimeUpdate {
    public final long nextCallTimeMillis;
    public final TransportTarget target;

    public NextCallTimeUpdate(long nextCallTimeMillis, TransportTarget target) {
        this.nextCallTimeMillis = nextCallTimeMillis;
        this.target = target;
    }
}
