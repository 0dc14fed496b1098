// Stands in for camera-pipe's renamed MeteringRepeating session error listener (CameraX is not
// served): on a session error it builds the use case's surface again at the same size (kind 0).
package camera.capture;

import android.util.Size;

public final class SurfaceRequestSupplier implements Q.F0_2.ErrorListener {
    public final SurfaceUseCase useCase;
    public final Size size;
    public final int kind;

    public SurfaceRequestSupplier(SurfaceUseCase useCase, Size size, int kind) {
        this.useCase = useCase;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void onError(Q.U_2 sessionConfig) {
        useCase.F(I9.o_2.g(useCase.createSurfaceRequest(size).c()));
    }
}
