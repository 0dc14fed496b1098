// Stands in for a renamed lifecycle observer that SwitchTask kind 1 adds to its owner's lifecycle.
package host;

import androidx.lifecycle.LifecycleObserver;

public class HostLifecycleObserver implements LifecycleObserver {
    public final int kind;
    public final androidx.lifecycle.v_2 owner;

    public HostLifecycleObserver(int kind, androidx.lifecycle.v_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
