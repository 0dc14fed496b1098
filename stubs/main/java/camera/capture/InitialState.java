// Stands in for a Compose internal: the initial state object a default factory makes (inert).
package camera.capture;

public final class InitialState {
}
