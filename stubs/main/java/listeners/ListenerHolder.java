// Stand-in for a CameraX holder of a state listener (renamed).
package listeners;

import functions.ValueConsumer;

public final class ListenerHolder {
    public final ValueConsumer listener;

    public ListenerHolder(ValueConsumer listener) {
        this.listener = listener;
    }
}
