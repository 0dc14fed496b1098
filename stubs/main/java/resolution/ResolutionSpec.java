// Stand-in for CameraX's ResolutionSelector (renamed). An image camera has one size, the image's.
package resolution;

/**
 * Holds four resolution settings as passed, with a public constructor; CameraX builds them only
 * through a Builder.
 */
public final class ResolutionSpec {
    public final ResolutionStrategy aspectRatioStrategy;
    public final SizeSelector resolutionStrategy;
    public final Object resolutionFilter;
    public final int allowedResolutionMode;

    public ResolutionSpec(ResolutionStrategy aspectRatioStrategy, SizeSelector resolutionStrategy,
            Object resolutionFilter, int allowedResolutionMode) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
        this.allowedResolutionMode = allowedResolutionMode;
    }
}
