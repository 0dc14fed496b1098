package analytics;

import telemetry.FrameData;

/**
 * One analysed frame as the capture analytics record it: its telemetry, the flags it was judged
 * with (null when no configuration matched), whether it was kept, and its processing time in ms.
 */
public final class FrameEvent {
    public final FrameData report;
    public final FrameFlags flags;
    public final boolean accepted;
    public final Long duration;

    public FrameEvent(FrameData report, FrameFlags flags, boolean accepted, Long duration) {
        this.report = report;
        this.flags = flags;
        this.accepted = accepted;
        this.duration = duration;
    }

    /**
     * The defaults form: bit 1 of defaults leaves the flags null and bit 2 leaves accepted false,
     * so 4 gives an event with flags that was not kept and 6 one without flags.
     */
    public FrameEvent(FrameData report, FrameFlags flags, Long duration, int defaults) {
        this(report, (defaults & 2) != 0 ? null : flags, false, duration);
    }

    /** The capture view reads whether the frame was kept as processed and its telemetry as analysis. */
    public boolean getProcessed() {
        return accepted;
    }

    public FrameData getAnalysis() {
        return report;
    }
}
