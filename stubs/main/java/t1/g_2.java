// Stands in for Compose's Stroke draw style under its renamed name (inert; nothing is drawn).
package t1;

public final class g_2 {
}
