package reporting.session;

/**
 * The transfer figures of one reader phase: APDUs exchanged, bytes received and sent, duration,
 * the largest command and response APDU sizes, and free details.
 */
public final class NfcPerformanceMetricData {
    private final int apdusExchanged;
    private final int received;
    private final int sent;
    private final int duration;
    private final int maxCommandAPDUSize;
    private final int maxResponseAPDUSize;
    private final String details;

    public NfcPerformanceMetricData(int apdusExchanged, int received, int sent, int duration,
                                    int maxCommandAPDUSize, int maxResponseAPDUSize, String details) {
        this.apdusExchanged = apdusExchanged;
        this.received = received;
        this.sent = sent;
        this.duration = duration;
        this.maxCommandAPDUSize = maxCommandAPDUSize;
        this.maxResponseAPDUSize = maxResponseAPDUSize;
        this.details = details;
    }
}
