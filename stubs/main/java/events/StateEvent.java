// Stand-in for a CameraX state event a listener receives (renamed).
package events;

public final class StateEvent {
}
