// Stands in for Compose foundation's Arrangement.Horizontal (renamed; h_2.a, Start, is one).
package I0;

public class e_2 {
}
