// Stands in for Play services' IObjectWrapper (renamed; not served).
package objwrap;

import android.os.IInterface;

public interface Wrapped extends IInterface {
}
