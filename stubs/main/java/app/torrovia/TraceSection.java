// Stands in for androidx.tracing.Trace under the CameraX files' renamed name; hands on to it.
package app.torrovia;

import androidx.tracing.Trace;

public final class TraceSection {
    private TraceSection() {
    }

    public static void beginSection(String label) {
        Trace.beginSection(label);
    }
}
