package reporting.session;

/**
 * How often one status word (four upper-case hex digits, e.g. "9000") was answered in a phase.
 */
public final class NfcCommunicationStatusCodeData {
    private final String statusCode;
    private int count;

    public NfcCommunicationStatusCodeData(String statusCode, int count) {
        this.statusCode = statusCode;
        this.count = count;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
