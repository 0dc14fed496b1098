// Stands in for Compose UI's Alignment.Vertical (renamed; an inert value, nothing is laid out).
package k1;

public class c_2 {
}
