// Stand-in for CameraX's UseCaseGroup.Builder (renamed): the use cases, effects and viewport to bind.
package cameracore;

import java.util.ArrayList;

public final class UseCaseGroup {
    public final ArrayList useCases = new ArrayList();
    public final ArrayList effects = new ArrayList();
    public ViewPortSettings viewPort;
}
