// Stands in for Compose foundation: the class of an Arrangement value for rows and columns (h_2.e); inert.
package I0;

public class b_2 extends d_2 {
}
