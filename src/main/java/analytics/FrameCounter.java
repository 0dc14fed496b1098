package analytics;

/** A count the capture analytics keep per capture; reset sets it back to 0. */
public final class FrameCounter {
    public int count;
}
