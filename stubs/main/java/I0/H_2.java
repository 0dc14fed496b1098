// Stands in for a Compose foundation layout internal: a fill modifier element (inert; nothing is laid out).
package I0;

public final class H_2 implements ui.Modifier {
}
