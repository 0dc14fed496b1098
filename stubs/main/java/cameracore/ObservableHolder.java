// Stand-in for CameraX's UseCaseGroup (renamed): the use cases bound together to one camera.
package cameracore;

import java.util.List;

public final class ObservableHolder {
    public final ViewPortSettings viewPort;
    public final List<UseCase> useCases;
    public final List effects;

    public ObservableHolder(ViewPortSettings viewPort, List useCases, List effects, int mask) {
        this.viewPort = viewPort;
        this.useCases = useCases;
        this.effects = effects;
    }
}
