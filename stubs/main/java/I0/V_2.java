// Stands in for Compose foundation layout's PaddingValues (renamed; inert: nothing is laid out).
package I0;

public interface V_2 {
}
