// Stand-in for a CameraX holder of a state listener (renamed).
package listeners;

import androidx.core.util.Consumer;

public final class ListenerHolder {
    public final Consumer<Object> listener;

    public ListenerHolder(Consumer<Object> listener) {
        this.listener = listener;
    }
}
