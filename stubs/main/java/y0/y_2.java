// Stands in for a Compose animation internal: ExitTransition (inert; nothing animates here).
package y0;

public final class y_2 {
}
