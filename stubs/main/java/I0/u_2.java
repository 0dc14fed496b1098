// Stands in for a Compose foundation layout internal: the layout scope a content lambda receives
// (inert; nothing is laid out).
package I0;

public interface u_2 {
}
