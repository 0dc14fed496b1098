// Stands in for Play services' loaded DynamiteModule (renamed; not served).
package dynamitecore;

import android.os.IBinder;

public interface ModuleHandle {
    IBinder instantiate(String className);
}
