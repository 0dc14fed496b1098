// Stands in for a renamed (unserved plugin) wrapper of a Context (SwitchTask kind 8).
package devices;

import android.content.Context;

public class DeviceContext {
    public final Context context;

    public DeviceContext(Context context) {
        this.context = context;
    }
}
