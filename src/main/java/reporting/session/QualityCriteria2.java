/*
 * Holds three independent quality criteria: finger, glare and sharpness. The setters overwrite
 * each criterion without checks, and none depends on another.
 */
package reporting.session;

/**
 * Quality criteria of one capture. Each criterion stays null when the image did not report it.
 */
public final class QualityCriteria2 {
    /**
     * Setting null clears a criterion again, so it reads as unreported.
     */
    private nl.galtatia.logging.data.QualityCriterion noFinger;
    private nl.galtatia.logging.data.QualityCriterion noGlare;
    private nl.galtatia.logging.data.QualityCriterion sharpImage;

    public final nl.galtatia.logging.data.QualityCriterion getNoFinger() {
        return this.noFinger;
    }

    public final void setNoFinger(nl.galtatia.logging.data.QualityCriterion noFinger) {
        this.noFinger = noFinger;
    }

    public final nl.galtatia.logging.data.QualityCriterion getNoGlare() {
        return this.noGlare;
    }

    public final void setNoGlare(nl.galtatia.logging.data.QualityCriterion noGlare) {
        this.noGlare = noGlare;
    }

    public final nl.galtatia.logging.data.QualityCriterion getSharpImage() {
        return this.sharpImage;
    }

    public final void setSharpImage(nl.galtatia.logging.data.QualityCriterion sharpImage) {
        this.sharpImage = sharpImage;
    }
}
