// Stands in for a Compose material internal: a state object a default factory makes (inert).
package app.animation2;

public final class AnimationController {
}
