// Stands in for a renamed Google datatransport LogEventDropped.Reason (not on Maven Central).
package reasons;

public enum DropReason {
    MAX_RETRIES_REACHED
}
