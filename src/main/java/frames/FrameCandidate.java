package frames;

import app.camera.NodeOwner;
import app.capture3.SecurityProviders;

import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;

/**
 * An accepted frame waiting in the best-frame picker: the photo taken from it, its analysis, the
 * configuration it matched, its quality criteria and features, and whether it is degraded.
 */
public final class FrameCandidate {
    public final NodeOwner photo;
    public final SecurityProviders analysis;
    public final PageCaptureConfiguration configuration;
    public final QualityCriteria criteria;
    public final Features features;
    public final boolean degraded;

    public FrameCandidate(NodeOwner photo, SecurityProviders analysis, PageCaptureConfiguration configuration,
                          QualityCriteria criteria, Features features, boolean degraded) {
        this.photo = photo;
        this.analysis = analysis;
        this.configuration = configuration;
        this.criteria = criteria;
        this.features = features;
        this.degraded = degraded;
    }
}
