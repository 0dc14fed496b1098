// Stand-in for CameraX's LiveDataObservable.Result (renamed): a value an observable holds.
package cameraimpl;

public final class ValueSnapshot {
    public final Object value;

    public ValueSnapshot(Object value) {
        this.value = value;
    }
}
