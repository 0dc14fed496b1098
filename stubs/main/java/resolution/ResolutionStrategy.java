// Stand-in for CameraX's AspectRatioStrategy (renamed).
package resolution;

public final class ResolutionStrategy {
    public static final ResolutionStrategy DEFAULT = new ResolutionStrategy();

    private ResolutionStrategy() {
    }
}
