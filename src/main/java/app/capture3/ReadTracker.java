package app.capture3;

/**
 * The checks MrzProcessor.runModels makes on a document quad: whether the scanner found a sharp
 * object, whether the glare coverage is over its limit (coverageOk: glare found), the quad check
 * (null when the frame gave no answer), the scanner's indices and score, and the measured coverage.
 */
public final class ReadTracker {
    public final boolean sharp;
    public final boolean coverageOk;
    public final Boolean quadCheck;
    public final int[] indices;
    public final float score;
    public final Float coverage;

    public ReadTracker(boolean sharp, boolean coverageOk, Boolean quadCheck, int[] indices, float score, Float coverage) {
        this.sharp = sharp;
        this.coverageOk = coverageOk;
        this.quadCheck = quadCheck;
        this.indices = indices;
        this.score = score;
        this.coverage = coverage;
    }
}
