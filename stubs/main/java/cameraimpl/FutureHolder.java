// Stand-in for CameraX's ConstantObservable (renamed): an observable with one value.
package cameraimpl;

public final class FutureHolder {
    public final ValueSnapshot result;

    public FutureHolder(Object value) {
        this.result = new ValueSnapshot(value);
    }
}
