// Stand-in for a CameraX holder of the lifecycle camera repository (renamed).
package cameraimpl;

import cameraprovider.NodeOwner;

public final class CaptureSessionHolder {
    public final NodeOwner owner;

    public CaptureSessionHolder(NodeOwner owner) {
        this.owner = owner;
    }
}
