// Stands in for a Compose animation internal: EnterTransition (inert; nothing animates here).
package y0;

public final class x_2 {
}
