// Stands in for Compose UI's Alignment.Horizontal (renamed; an inert value, nothing is laid out).
package k1;

public class b_2 implements ui.Alignment {
}
