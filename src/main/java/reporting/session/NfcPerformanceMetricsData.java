package reporting.session;

import java.util.ArrayList;
import java.util.List;

/**
 * The performance figures of a chip read by reader phase. Each phase keeps every figure logged for
 * it, in order, so a resumed read adds to the earlier ones.
 */
public final class NfcPerformanceMetricsData {
    private final List<NfcPerformanceMetricData> accessControl = new ArrayList<>();
    private final List<NfcPerformanceMetricData> document = new ArrayList<>();
    private final List<NfcPerformanceMetricData> ldsBuffering = new ArrayList<>();
    private final List<NfcPerformanceMetricData> verification = new ArrayList<>();

    public final void addAccessControl(NfcPerformanceMetricData metric) {
        this.accessControl.add(metric);
    }

    public final void addDocument(NfcPerformanceMetricData metric) {
        this.document.add(metric);
    }

    public final void addLdsBuffering(NfcPerformanceMetricData metric) {
        this.ldsBuffering.add(metric);
    }

    public final void addVerification(NfcPerformanceMetricData metric) {
        this.verification.add(metric);
    }
}
