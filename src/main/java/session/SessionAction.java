package session;

/**
 * Holds a value for a later call; DeviceInfoLoader keeps its session in one (kind 21) and
 * NFCLocationManager reads it back as value.
 */
public final class SessionAction {
    public final int kind;
    public final Object value;

    public SessionAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
