/*
 * Continuation object for SurfaceOwner.process that holds the owner, a surface slot and the last
 * resume value; t re-enters process with 0 and null for the leading arguments and itself as the
 * continuation.
 */
package camera.capture;

public final class SurfaceContinuation extends N9.c_2 {
    public final SurfaceOwner owner;
    public Object result;
    public SurfaceState surface;
    public int state;

    public SurfaceContinuation(SurfaceOwner surfaceOwner, N9.c_2 continuation) {
        super(continuation);
        this.owner = surfaceOwner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(0L, (Object) null, this);
    }
}
