// Stands in for a Compose foundation internal: a state object a default factory makes (inert).
package app.camera.overlay;

public final class OverlayState {
}
