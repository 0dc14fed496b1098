// Stands in for a Compose animation internal: Easing (inert; nothing is animated by it here).
package B0;

public interface d_2 {
}
