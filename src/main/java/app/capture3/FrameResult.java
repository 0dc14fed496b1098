package app.capture3;

import analytics.FrameFlags;

/**
 * A group of flags representing the result of evaluating a captured frame.
 */
public final class FrameResult {

    public final FrameFlags checkResult;
    public final boolean accepted;
    public final boolean mrzValid;
    public final boolean mrzPending;
    public final boolean facePassed;
    public final boolean qrPending;

    /**
     * All arguments after accepted are positional booleans, so swapping two of them still
     * compiles.
     */
    public FrameResult(boolean accepted,
                       boolean mrzValid,
                       boolean mrzPending,
                       boolean facePassed,
                       boolean qrPending,
                       FrameFlags checkResult) {
        this.accepted = accepted;
        this.mrzValid = mrzValid;
        this.mrzPending = mrzPending;
        this.facePassed = facePassed;
        this.qrPending = qrPending;
        this.checkResult = checkResult;
    }
}
