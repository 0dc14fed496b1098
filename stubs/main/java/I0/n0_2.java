// Stands in for Compose foundation layout's WindowInsets.
package I0;

public interface n0_2 {
}
