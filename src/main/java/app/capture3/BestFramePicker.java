package app.capture3;

import frames.FrameCandidate;

/**
 * The best accepted frame so far and its timer. startTime is the analysis time of the first good
 * frame (0 while none); improvements counts replacements by better frames, elapsed is the time
 * from the first good frame to the current best (ms) and frameCount the frames seen since the
 * timer started. All but startTime are null while no frame is held.
 */
public final class BestFramePicker {
    public FrameCandidate best;
    public long startTime;
    public Integer improvements;
    public Integer elapsed;
    public Integer frameCount;
}
