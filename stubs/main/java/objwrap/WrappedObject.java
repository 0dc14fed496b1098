// Stands in for Play services' ObjectWrapper (renamed; not served): an object passed as a binder
// within this process.
package objwrap;

import android.os.Binder;
import android.os.IBinder;

public final class WrappedObject extends Binder implements Wrapped {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Wrapped asInterface(IBinder binder) {
        return binder instanceof Wrapped ? (Wrapped) binder : null;
    }

    public static Object unwrap(Wrapped wrapped) {
        return wrapped instanceof WrappedObject ? ((WrappedObject) wrapped).value : null;
    }
}
