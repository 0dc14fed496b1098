// Stands in for Play services' BaseProxy (renamed; not served): a binder proxy for one interface.
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            // This stub wraps both kinds in IllegalStateException, whereas Play services'
            // BaseProxy rethrows the RemoteException or RuntimeException itself.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
